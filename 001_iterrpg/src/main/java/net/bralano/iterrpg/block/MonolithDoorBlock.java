/*
 * Declares a door whose properties combine the BASEDRUM instrument, the values 1.5f and 6f, and
 * PushReaction.DESTROY, so a piston push breaks it rather than moving it. DoorBlock supplies the
 * behaviour, with BlockSetType.f_271198_.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class MonolithDoorBlock extends DoorBlock {
	public MonolithDoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60955_().m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_);
	}
}
