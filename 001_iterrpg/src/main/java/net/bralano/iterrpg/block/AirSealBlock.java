/*
 * A block that runs AirSealParticleProcedure at its own coordinates from m_213897_, and
 * AirSealBrokenProcedure when a player destroys it. m_6807_ and m_213897_ each end with
 * world.m_186460_(pos, this, 10), so every pass through m_213897_ repeats the call that placement
 * first made.
 */
package net.bralano.iterrpg.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.bralano.iterrpg.procedures.AirSealBrokenProcedure;
import net.bralano.iterrpg.procedures.AirSealParticleProcedure;

public class AirSealBlock extends Block {
	public AirSealBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The super call runs first so inherited handling is kept; the m_186460_ call with this
		// block and 10 then starts the chain that m_213897_ continues.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		AirSealParticleProcedure.execute(world, x, y, z);
		// This repeats the call from m_6807_ after the particle procedure has run; after
		// placement, this method is the only place the call is renewed.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The inherited result is captured first and returned unchanged. The broken procedure runs
		// with the block coordinates whether that result is true or false.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		AirSealBrokenProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}
}
