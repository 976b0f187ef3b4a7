package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class ArcanistTableButtonConditionReverseProcedure {
	/**
	 * Exact negation of the main condition, used to show the opposite button state.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !ArcanistTableButtonConditionProcedure.execute(entity);
	}
}
