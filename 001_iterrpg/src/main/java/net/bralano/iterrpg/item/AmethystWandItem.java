package net.bralano.iterrpg.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.AmethystWandUsedProcedure;

/**
 * Wand whose right click calls AmethystWandUsedProcedure with the user and the held stack.
 */
public class AmethystWandItem extends Item {
	public AmethystWandItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		AmethystWandUsedProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
