/*
 * Defines a block that, when a player destroys it, hands its integer coordinates to
 * CocoonExplodeProcedure after the default destruction step.
 */
package net.bralano.iterrpg.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.bralano.iterrpg.procedures.CocoonExplodeProcedure;

/**
 * Breaking the egg by hand bursts it: CocoonExplodeProcedure spawns spiderlings inside the block space.
 */
public class SpiderEggBlock extends Block {
	public SpiderEggBlock() {
		// Same chain as SpiderSilkBlockBlock, TendonsBlockBlock and ThewsBlockBlock, with m_60955_
		// added.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60978_(0.8f).m_60955_());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The default destruction runs first, and its result is returned unchanged after the
		// procedure.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// Runs whatever willHarvest or the returned value is, so it fires on every player
		// destruction.
		CocoonExplodeProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}
}
