/*
 * Declares a leaves block with the f_56740_ sound, a single value of 0.2f, and two further
 * property calls.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SacredLeavesBlock extends LeavesBlock {
	public SacredLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60978_(0.2f).m_60977_().m_60955_());
	}
}
