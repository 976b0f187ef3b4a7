package net.bralano.iterrpg.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.BloodfruitTickProcedure;

/**
 * Fruit that is spent while it sits in an inventory: every inventory tick calls BloodfruitTickProcedure.
 */
public class BloodfruitItem extends Item {
	public BloodfruitItem() {
		super(new Item.Properties().m_41487_(64));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The base inventory tick runs first. The procedure then runs for every slot that holds
		// the fruit, on whichever side ticks the inventory, with no side check here.
		super.m_6883_(itemstack, world, entity, slot, selected);
		BloodfruitTickProcedure.execute(world, entity, itemstack);
	}
}
