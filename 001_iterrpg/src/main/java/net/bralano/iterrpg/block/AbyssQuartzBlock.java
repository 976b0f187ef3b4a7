/*
 * Defines a plain block set up only by its properties chain, which passes SoundType.f_56744_ and
 * 1.5f and then calls m_60955_.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AbyssQuartzBlock extends Block {
	public AbyssQuartzBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(1.5f).m_60955_());
	}
}
