/*
 * Makes a Curios accessory that tells Curios piglins should be neutral while it is worn, and adds
 * one line, computed from the stack by RingDescriptionProcedure, to the item's tooltip text list.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.RingDescriptionProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PigbossRingItem extends Item implements ICurioItem {
	public PigbossRingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
		// This returns true whatever the slot or stack, so every equipped copy counts.
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		itemstack.m_41609_();
		// The line is computed from the current stack on each call, so it follows any change to
		// that stack's data rather than being fixed text.
		list.add(Component.m_237113_((RingDescriptionProcedure.execute(itemstack))));
	}
}
