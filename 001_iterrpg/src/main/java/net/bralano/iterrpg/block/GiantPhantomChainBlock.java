/*
 * Pillar block on RotatedPillarBlock using sound f_56743_, the pair 5 and 6 through m_60913_, plus
 * the m_60999_ and m_60955_ flags.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GiantPhantomChainBlock extends RotatedPillarBlock {
	public GiantPhantomChainBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_().m_60955_());
	}
}
