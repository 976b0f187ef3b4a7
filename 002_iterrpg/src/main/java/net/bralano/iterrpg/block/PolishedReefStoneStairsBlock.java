/*
 * Defines a stairs block with the slab blocks' pickaxe-only harvest check and empty-loot fallback.
 * It adds two overrides that return constants: 6 from m_7325_ and false from m_6724_.
 */
package net.bralano.iterrpg.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;

public class PolishedReefStoneStairsBlock extends StairBlock {
	public PolishedReefStoneStairsBlock() {
		// The lambda handed to m_60924_ returns false for every state, getter and position,
		// whatever they are.
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_154659_).m_60913_(1.5f, 6f).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false).m_60988_());
	}

	@Override
	public float m_7325_() {
		// A constant 6, the same figure as the second value of the 1.5/6 pair given in the
		// constructor.
		return 6f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Ignores the state argument and answers false for every state.
		return false;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Any item that is not a PickaxeItem fails the match, so the method returns false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
			return tieredItem.m_43314_().m_6604_() >= 0;
		}
		return false;
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Inherited drops are used whenever they are non-empty. Stairs have no slab type to check,
		// so the fallback is always one item of this block.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
