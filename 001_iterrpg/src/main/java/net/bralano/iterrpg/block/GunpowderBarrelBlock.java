/*
 * Barrel block with the BASS instrument, sound f_56736_ and the pair 2 and 3. It hooks into
 * explosion destruction to call ExplosionExpDropProcedure at the block's coordinates.
 */
package net.bralano.iterrpg.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.bralano.iterrpg.procedures.ExplosionExpDropProcedure;

/**
 * A barrel destroyed by an explosion drops experience through ExplosionExpDropProcedure.
 */
public class GunpowderBarrelBlock extends Block {
	public GunpowderBarrelBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(2f, 3f));
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion e) {
		// The base handling runs before the procedure. The procedure then receives the level and
		// the three ints from pos.m_123341_(), m_123342_() and m_123343_(), in that order.
		super.m_7592_(world, pos, e);
		ExplosionExpDropProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
