package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MagmanumSwordTrickProcedure {
	/**
	 * The magmanum blade sets the struck entity on fire for 3 seconds.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The client side and a self-hit are both skipped, so an attacker never sets itself
		// alight.
		if (!world.m_5776_() && entity != sourceentity)
			entity.m_20254_(3);
	}
}
