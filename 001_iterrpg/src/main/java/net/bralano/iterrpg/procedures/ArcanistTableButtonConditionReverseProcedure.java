package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ArcanistTableButtonConditionReverseProcedure {
	/**
	 * Exact negation of the main condition, used to show the opposite button state; the local
	 * variables are not used.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		double chance = 0;
		return !ArcanistTableButtonConditionProcedure.execute(entity);
	}
}
