package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class GoblinsCampRememberProcedure {
	/**
	 * Stores where the goblin spawned (its camp) as "campx" and "campz" in its persistent data.
	 */
	public static void execute(double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Only x and z are kept. The height is never stored, and a second call overwrites both.
		entity.getPersistentData().m_128347_("campx", x);
		entity.getPersistentData().m_128347_("campz", z);
	}
}
