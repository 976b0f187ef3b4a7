/*
 * Makes a SwordItem spear whose anonymous Tier returns constants and whose repair Ingredient wraps
 * a single item stack; 3, -2.6f and default Item.Properties also go to the superclass. The m_7579_
 * override runs the superclass logic, then SpearPierceDamageProcedure on the entity and the source
 * entity.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.bralano.iterrpg.procedures.SpearPierceDamageProcedure;

public class IronSpearItem extends SwordItem {
	public IronSpearItem() {
		super(new Tier() {
			public int m_6609_() {
				return 275;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 0.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42416_));
			}
		}, 3, -2.6f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The procedure runs only after super, and retval is returned as super produced it, so the
		// base behaviour stays unchanged.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SpearPierceDamageProcedure.execute(entity.m_9236_(), entity.m_20186_(), entity, sourceentity);
		return retval;
	}
}
