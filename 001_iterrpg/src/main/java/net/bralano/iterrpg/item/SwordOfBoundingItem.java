/*
 * A sword built from an inline tier and repaired with tombstone fragments; each hit runs the usual
 * sword hit handling, then passes the target's level, its position, the target and the attacker to
 * the bounding hit procedure.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.procedures.SwordOfBoundingHitProcedure;

public class SwordOfBoundingItem extends SwordItem {
	public SwordOfBoundingItem() {
		// 180 uses and a damage bonus of 2, so with the 3 below a hit adds 5 damage; the -2.4
		// speed leaves 1.6 attacks per second.
		super(new Tier() {
			public int m_6609_() {
				return 180;
			}


			public float m_6624_() {
				return 7f;
			}


			public float m_6631_() {
				return 2f;
			}


			public int m_6604_() {
				return 1;
			}


			public int m_6601_() {
				return 14;
			}


			public Ingredient m_6282_() {
				return Ingredient
						.m_43927_(new ItemStack[]{new ItemStack(IterRpgModItems.TOMBSTONE_FRAGMENT.get())});
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}


	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SwordOfBoundingHitProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return retval;
	}
}
