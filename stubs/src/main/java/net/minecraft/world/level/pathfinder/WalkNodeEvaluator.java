// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.pathfinder.WalkNodeEvaluator: the walking mobs' path rules.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator extends NodeEvaluator {
}
