/*
 * Defines a spear as a SwordItem whose tier is an anonymous Tier returning fixed constants,
 * passing 3, -2.6f and default Item.Properties to the superclass. Its m_7579_ override lets the
 * superclass act first, then hands the entity's LevelAccessor and y value, the entity and the
 * source entity to SpearPierceDamageProcedure.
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

public class DiamondSpearItem extends SwordItem {
	public DiamondSpearItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1717;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 1.25f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42415_));
			}
		}, 3, -2.6f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is captured before the procedure runs and returned unchanged, so
		// the extra damage never alters it.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SpearPierceDamageProcedure.execute(entity.m_9236_(), entity.m_20186_(), entity, sourceentity);
		return retval;
	}
}
