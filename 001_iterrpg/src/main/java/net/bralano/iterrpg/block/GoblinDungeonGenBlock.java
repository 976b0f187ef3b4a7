/*
 * A plain block with no behaviour of its own: BASEDRUM instrument, sound SoundType.f_56742_, the
 * pair 1.5 and 6 through m_60913_, and the m_60999_ flag.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class GoblinDungeonGenBlock extends Block {
	public GoblinDungeonGenBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_());
	}
}
