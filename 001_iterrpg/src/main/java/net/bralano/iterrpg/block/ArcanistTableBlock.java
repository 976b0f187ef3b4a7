/*
 * Defines a block with no overrides, using NoteBlockInstrument.BASS, SoundType.f_56736_, the
 * values 2f and 3f, and m_60955_ in its properties.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ArcanistTableBlock extends Block {
	public ArcanistTableBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60955_());
	}
}
