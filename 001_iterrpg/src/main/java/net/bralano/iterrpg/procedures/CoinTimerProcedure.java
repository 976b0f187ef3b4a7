package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class CoinTimerProcedure {
	/**
	 * True while the goblin may target players: no truce is running, that is its "otcup" timer
	 * (set by CoinGiveProcedure when a coin is paid) is down to 0.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A goblin that has never been paid has no "otcup" key, which reads 0, so it may target at
		// once.
		return entity.getPersistentData().m_128459_("otcup") <= 0;
	}
}
