// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FluidState: the fluid in a block space.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid m_76152_() {
		return fluid;
	}

	public boolean m_76178_() {
		return fluid == Fluids.f_76191_;
	}

	public BlockState m_76188_() {
		return fluid.hostLegacyBlock != null ? fluid.hostLegacyBlock.get() : Blocks.f_50016_.m_49966_();
	}
}
