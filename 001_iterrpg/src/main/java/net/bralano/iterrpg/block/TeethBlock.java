/*
 * Defines a falling block whose m_7753_ gives the same value everywhere, and whose m_141947_ hook
 * passes the world and entity to TeethHurtProcedure after the inherited handling runs.
 */
package net.bralano.iterrpg.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.bralano.iterrpg.procedures.TeethHurtProcedure;

public class TeethBlock extends FallingBlock {
	public TeethBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56739_).m_60913_(0.6f, 3f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The value is fixed: state, world and position are ignored.
		return 15;
	}

    @Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// The inherited handling runs first, so the procedure acts only after it finishes.
		super.m_141947_(world, pos, blockstate, entity);
		TeethHurtProcedure.execute(world, entity);
	}
}
