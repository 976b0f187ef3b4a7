package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HurtTimerDownProcedure {
	/**
	 * A hit ends the truce: the "otcup" timer drops to 0, so the goblin may target players again.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server writes the timer; on the client nothing changes.
		if (!world.m_5776_())
			entity.getPersistentData().m_128347_("otcup", 0);
	}
}
