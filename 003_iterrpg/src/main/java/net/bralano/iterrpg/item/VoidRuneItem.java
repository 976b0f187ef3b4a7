/*
 * Defines a single-stack uncommon item that is handed back after crafting and adds one tooltip
 * line built from a translation key.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VoidRuneItem extends Item {
	public VoidRuneItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	public boolean m_41470_() {
		return true;
	}

	/**
	 * Returns a fresh stack of this item, so a recipe that uses the rune gives one back.
	 */
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first, so the base tooltip lines come before the added one.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.iterpg.void_rune.desc"));
	}
}
