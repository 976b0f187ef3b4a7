// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FlowingFluid: a fluid that can flow (flow is plain).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
}
