/*
 * Gives a tier-two catalyst stack a mana capacity of 12 and a regeneration of 0.05.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.item.ItemStack;

public class CatalystTier2AssignProcedure {
	public static void execute(ItemStack itemstack) {
		// If either value differs, both are rewritten together, so they stay paired.
		if (itemstack.m_41784_().m_128459_("ManaCapacity") != 12 || itemstack.m_41784_().m_128459_("ManaRegen") != 0.05) {
			itemstack.m_41784_().m_128347_("ManaCapacity", 12);
			itemstack.m_41784_().m_128347_("ManaRegen", 0.05);
		}
	}
}
