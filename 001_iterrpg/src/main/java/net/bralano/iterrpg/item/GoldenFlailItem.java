/*
 * Builds a SwordItem from an inline anonymous Tier and, on each m_7579_ call, keeps the parent's
 * result but also runs FlailPlaysoundProcedure at the location read from the entity argument.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.bralano.iterrpg.procedures.FlailPlaysoundProcedure;

public class GoldenFlailItem extends SwordItem {
	public GoldenFlailItem() {
		// A new Tier is created for each constructor call and is used by this weapon alone; the 3
		// and -3.5f that follow it are SwordItem's damage and speed modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 38;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -3.5f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// super runs first, so the base handling happens as usual and its boolean is returned
		// unchanged; the sound is only an added side effect.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Every value handed to the procedure is read from entity; sourceentity is only forwarded
		// to super.
		FlailPlaysoundProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return retval;
	}
}
