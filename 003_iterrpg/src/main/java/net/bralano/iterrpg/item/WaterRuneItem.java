/*
 * Defines a single-stack uncommon item that is handed back after crafting and adds one fixed
 * English tooltip line.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WaterRuneItem extends Item {
	public WaterRuneItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	/**
	 * Returns true unconditionally, together with the remainder hook below.
	 */
	public boolean m_41470_() {
		return true;
	}

	/**
	 * Returns a new stack of this item, so crafting with the rune leaves one behind in the grid.
	 */
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Literal text, unlike VoidRuneItem's translation key, so this line is not localised.
		list.add(Component.m_237113_("Able to convert Ametrine ingots into Ocean ingots"));
	}
}
