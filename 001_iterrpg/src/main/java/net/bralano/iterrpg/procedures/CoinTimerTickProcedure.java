package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CoinTimerTickProcedure {
	/**
	 * Counts a running truce ("otcup") down by one each server tick, stopping at 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The client never writes here, so the timer only moves on the server.
		if (!world.m_5776_() && entity.getPersistentData().m_128459_("otcup") > 0) {
			// The max keeps a fractional timer from going negative: 0.5 ends at 0, not -0.5.
			entity.getPersistentData().m_128347_("otcup", Math.max(0, entity.getPersistentData().m_128459_("otcup") - 1));
		}
	}
}
