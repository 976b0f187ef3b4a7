package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class SkyArmorSetBonusProcedure {
	/**
	 * The wearer of the full sky set takes no fall damage: its fall distance is kept at 0.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is reset on every call, so no fall distance ever builds up.
		entity.f_19789_ = 0;
	}
}
