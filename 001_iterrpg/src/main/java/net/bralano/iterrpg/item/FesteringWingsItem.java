/*
 * Makes a Curios accessory with one behaviour: on each curioTick, while it sits in a curio slot,
 * it hands the wearing entity to FesteringWingsCooldownProcedure and never passes the stack
 * itself.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.procedures.FesteringWingsCooldownProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class FesteringWingsItem extends Item implements ICurioItem {
	public FesteringWingsItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		FesteringWingsCooldownProcedure.execute(slotContext.entity());
	}
}
