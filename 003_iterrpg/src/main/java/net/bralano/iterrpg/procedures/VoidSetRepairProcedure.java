/*
 * When the value read by m_41773_ is at least 1 and the entity's level key equals Level.f_46430_,
 * a roll with arguments 1 and 400 must equal exactly 64 before m_41721_ lowers that value by one.
 * The check for at least 1 keeps the value from going below zero.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VoidSetRepairProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41773_() >= 1) {
			if (entity.m_9236_().m_46472_() == Level.f_46430_) {
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 400) == 64) {
					itemstack.m_41721_(itemstack.m_41773_() - 1);
				}
			}
		}
	}
}
