/*
 * Defines a block whose states carry an integer from 0 to 3. Every right-click runs the base
 * interaction, then passes the position and player to TearCatcherInteractProcedure and reports
 * SUCCESS. The property exists on these states only because the state builder override registers
 * it.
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.bralano.iterrpg.procedures.TearCatcherInteractProcedure;

/**
 * Holds how full the catcher is in BLOCKSTATE; TearCatcherInteractProcedure empties it at 3.
 */
public class TearCatcherBlock extends Block {
	/**
	 * 0 is empty and 3 is full; the interact procedure reads this property by its name "blockstate".
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);

	/**
	 * No default state is set here, so the default state starts at the property's first value, 0.
	 */
	public TearCatcherBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this line BLOCKSTATE is not part of the state definition, and reading or setting
		// it on this block's states fails.
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The inherited result is discarded, and the procedure runs after it on every click.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		TearCatcherInteractProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned whatever the procedure did, so the click counts as handled even when
		// nothing changed.
		return InteractionResult.SUCCESS;
	}
}
