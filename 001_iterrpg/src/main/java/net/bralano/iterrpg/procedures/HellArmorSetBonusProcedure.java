package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HellArmorSetBonusProcedure {
	/**
	 * The wearer of the full hell set does not burn: any fire on it is put out each tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The fire is cleared on the server side only; the coordinates are not used.
		if (!world.m_5776_() && entity.m_6060_())
			entity.m_20095_();
	}
}
