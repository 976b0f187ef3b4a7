// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.Fluid: a fluid kind (flow is plain).
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this);
	/** host: the block this fluid stands for when placed. */
	public Supplier<BlockState> hostLegacyBlock;

	public FluidState m_76145_() {
		return defaultState;
	}

}
