/*
 * Defines a sword whose tier is an inline anonymous Tier of fixed constants, repaired, per
 * m_6282_, with a MAGMANUM_CHUNK stack. Whenever m_7579_ runs, it passes the hit entity and the
 * attacking entity to MagmanumSwordTrickProcedure.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.procedures.MagmanumSwordTrickProcedure;

public class MagmanumSwordItem extends SwordItem {
	public MagmanumSwordItem() {
		// Each Tier method returns a constant, so every sword built here shares the same values.
		// m_6282_ builds a new Ingredient and looks up the chunk item each time it is called.
		super(new Tier() {
			public int m_6609_() {
				return 1666;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 1f;
			}

			@Override
			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 16;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(IterRpgModItems.MAGMANUM_CHUNK.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base result is captured first and returned unchanged, so the procedure cannot alter
		// what this method reports.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Runs after the base behaviour, on the target entity's level.
		MagmanumSwordTrickProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}
