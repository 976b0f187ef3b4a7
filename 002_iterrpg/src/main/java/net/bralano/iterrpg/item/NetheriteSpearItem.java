/*
 * Creates a spear extending SwordItem with an anonymous Tier of fixed values and a single-stack
 * repair Ingredient. The m_7579_ override returns the superclass result after handing the entity's
 * world, its y value, the entity and the source entity to SpearPierceDamageProcedure for extra
 * damage.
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

public class NetheriteSpearItem extends SwordItem {
	/**
	 * Unlike the other four spear classes, the Properties passed to the superclass also have
	 * m_41486_() applied.
	 */
	public NetheriteSpearItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2234;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}
		}, 3, -2.6f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs before the procedure, and its boolean is the one returned.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SpearPierceDamageProcedure.execute(entity.m_9236_(), entity.m_20186_(), entity, sourceentity);
		return retval;
	}
}
