package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class DemonToggleExecuteProcedure {
	/**
	 * Flips the "demon" flag kept in the entity's persistent data: false becomes true and true
	 * becomes false.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without a "demon" key reads false, so its first toggle sets true.
		entity.getPersistentData().m_128379_("demon", !entity.getPersistentData().m_128471_("demon"));
	}
}
