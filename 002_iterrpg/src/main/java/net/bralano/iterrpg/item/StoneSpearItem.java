/*
 * Declares a SwordItem spear whose anonymous Tier returns constant numbers, passing 3, -2.6f and
 * default Item.Properties to the superclass. On m_7579_ it keeps the superclass result and then
 * runs SpearPierceDamageProcedure, which deals tag-based bonus damage to the entity.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.bralano.iterrpg.procedures.SpearPierceDamageProcedure;

public class StoneSpearItem extends SwordItem {
	public StoneSpearItem() {
		super(new Tier() {
			public int m_6609_() {
				return 144;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return -0.25f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 5;
			}

			public Ingredient m_6282_() {
				// Unlike the other spears, the repair Ingredient is built from a stack of a Blocks
				// entry rather than an Items entry.
				return Ingredient.m_43927_(new ItemStack(Blocks.f_50652_));
			}
		}, 3, -2.6f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is taken first and returned as is; the procedure only adds its own
		// effect afterwards.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SpearPierceDamageProcedure.execute(entity.m_9236_(), entity.m_20186_(), entity, sourceentity);
		return retval;
	}
}
