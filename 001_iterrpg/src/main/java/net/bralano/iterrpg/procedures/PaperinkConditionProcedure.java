package net.bralano.iterrpg.procedures;

import net.minecraft.world.item.ItemStack;

public class PaperinkConditionProcedure {
	/**
	 * Always returns false; none of the stacks or the counter affects the result.
	 */
	public static boolean execute() {
		ItemStack stack_initial = ItemStack.f_41583_;
		ItemStack stack_result = ItemStack.f_41583_;
		ItemStack stack_ingredient1 = ItemStack.f_41583_;
		ItemStack stack_ingredient2 = ItemStack.f_41583_;
		ItemStack stack_ingredient3 = ItemStack.f_41583_;
		double counter = 0;
		return false;
	}
}
