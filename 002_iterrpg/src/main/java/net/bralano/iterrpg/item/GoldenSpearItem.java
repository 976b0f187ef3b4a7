/*
 * Builds a spear on SwordItem from an anonymous Tier of constant values, passing 3, -2.6f and
 * default Item.Properties to the superclass. The m_7579_ override keeps the superclass's boolean
 * result, then calls SpearPierceDamageProcedure with the entity's world and y value, the entity
 * and the source entity.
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

public class GoldenSpearItem extends SwordItem {
	public GoldenSpearItem() {
		super(new Tier() {
			public int m_6609_() {
				return 65;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return -1f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42417_));
			}
		}, 3, -2.6f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Calling super first keeps the normal SwordItem handling in place; the pierce procedure
		// runs after it and cannot change the returned value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SpearPierceDamageProcedure.execute(entity.m_9236_(), entity.m_20186_(), entity, sourceentity);
		return retval;
	}
}
