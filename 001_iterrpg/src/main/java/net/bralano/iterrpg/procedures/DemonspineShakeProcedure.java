package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class DemonspineShakeProcedure {
	/**
	 * True while the entity is still rising out of the ground: during its first 20 ticks.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The comparison is strict, so tick 20 itself already returns false.
		return entity.f_19797_ < 20;
	}
}
