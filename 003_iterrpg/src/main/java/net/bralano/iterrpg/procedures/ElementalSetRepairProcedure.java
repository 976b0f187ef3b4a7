/*
 * Slowly mends a worn stack. When its m_41773_ value is at least 1, a draw of exactly 64 from 1 to
 * 600 lowers that value by one.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class ElementalSetRepairProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41773_() >= 1) {
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 600) == 64) {
				itemstack.m_41721_(itemstack.m_41773_() - 1);
			}
		}
	}
}
