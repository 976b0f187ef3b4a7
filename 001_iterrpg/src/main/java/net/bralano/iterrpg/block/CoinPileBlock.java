/*
 * Defines a plain block set up with SoundType.f_56743_, the value 1f and m_60955_, with no
 * overrides.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoinPileBlock extends Block {
	public CoinPileBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(1f).m_60955_());
	}
}
