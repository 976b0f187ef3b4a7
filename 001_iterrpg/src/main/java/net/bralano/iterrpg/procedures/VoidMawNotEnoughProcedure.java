/*
 * Inverts VoidMawEnoughConditionProcedure, except that a null entity gives false rather than true.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class VoidMawNotEnoughProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !VoidMawEnoughConditionProcedure.execute(entity);
	}
}
