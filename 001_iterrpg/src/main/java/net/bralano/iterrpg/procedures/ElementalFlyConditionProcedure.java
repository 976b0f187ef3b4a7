/*
 * Returns the "flying" persistent-data flag set by ElementalFlightBehaviourProcedure, or false for
 * null.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class ElementalFlyConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128471_("flying");
	}
}
