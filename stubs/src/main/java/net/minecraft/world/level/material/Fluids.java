// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.Fluids: the vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid() {
	};
	public static final FlowingFluid f_76193_ = new FlowingFluid() {
	};
	public static final FlowingFluid f_76195_ = new FlowingFluid() {
	};

	static {
		f_76191_.hostLegacyBlock = () -> Blocks.f_50016_.m_49966_();
		f_76193_.hostLegacyBlock = () -> Blocks.f_49990_.m_49966_();
		f_76195_.hostLegacyBlock = () -> Blocks.f_49991_.m_49966_();
	}
}
