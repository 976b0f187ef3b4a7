/*
 * Defines a plain block with no overrides, using SoundType.f_56745_ and 0.8f, the same chain as
 * SpiderSilkBlockBlock.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TendonsBlockBlock extends Block {
	public TendonsBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60978_(0.8f));
	}
}
