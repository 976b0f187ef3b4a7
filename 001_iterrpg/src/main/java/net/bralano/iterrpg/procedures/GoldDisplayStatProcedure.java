package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class GoldDisplayStatProcedure {
	/**
	 * The coin price of the next point of the selected stat: it grows with the multiplier as the XP
	 * price does.
	 */
	public static double execute(Entity entity) {
		// The same value as the XP price, so changing that procedure changes this too.
		return XpDisplayStatProcedure.execute(entity);
	}
}
