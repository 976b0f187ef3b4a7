/*
 * Converts the entity's persistent "scale" into a size factor of 0.1 plus scale/5, or 0 for a null
 * entity.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class HarvestReturnScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// For example, scale 24 gives 0.1 + 4.8 = 4.9, and scale 0 gives 0.1.
		return 0.1 + entity.getPersistentData().m_128459_("scale") / 5;
	}
}
