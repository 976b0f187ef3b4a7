/*
 * An axe built from an inline tier; each melee hit runs the usual axe hit handling first and then
 * the strike procedure with the target's level, the target and the attacker.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.bralano.iterrpg.procedures.StormcallerStrikeProcedure;

public class StormcallerItem extends AxeItem {
	public StormcallerItem() {
		// 2048 uses and a damage bonus of 13, which with the 1f below adds 14 damage per hit; the
		// repair ingredient holds no items.
		super(new Tier() {
			public int m_6609_() {
				return 2048;
			}


			public float m_6624_() {
				return 10f;
			}


			public float m_6631_() {
				return 13f;
			}


			public int m_6604_() {
				return 4;
			}


			public int m_6601_() {
				return 16;
			}


			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -3.25f, new Item.Properties().m_41486_());
	}


	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		StormcallerStrikeProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}
