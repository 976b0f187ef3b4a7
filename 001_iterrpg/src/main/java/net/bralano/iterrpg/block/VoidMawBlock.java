/*
 * On each right-click, runs the base interaction, then asks VoidMawNotEnoughProcedure about the
 * player. A true answer becomes FAIL and a false one becomes SUCCESS. The constructor repeats the
 * monolith stone property chain.
 */
package net.bralano.iterrpg.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.bralano.iterrpg.procedures.VoidMawNotEnoughProcedure;

/**
 * Using the maw fails while VoidMawNotEnoughProcedure says the player does not have enough.
 */
public class VoidMawBlock extends Block {
	public VoidMawBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The inherited result is ignored, and only the procedure's boolean decides what is
		// returned.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The procedure is consulted on every click, and the player is its only input; the block's
		// position and state are not passed.
		if (VoidMawNotEnoughProcedure.execute(entity))
			return InteractionResult.FAIL;
		return InteractionResult.SUCCESS;
	}
}
