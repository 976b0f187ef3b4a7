// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FluidState: the fluid in a block space, passed to Forge's onDestroyedByPlayer (plain).
package net.minecraft.world.level.material;

public class FluidState {
}
