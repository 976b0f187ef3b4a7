package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwordOfBoundingHitProcedure {
	/**
	 * The struck entity bounds: it is thrown 0.4 upward on top of the hit's knockback.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The horizontal velocity is kept and 0.4 is added upward. The client side and self-hits
		// are skipped.
		if (!world.m_5776_() && entity != sourceentity)
			entity.m_20334_(entity.m_20184_().f_82479_, entity.m_20184_().f_82480_ + 0.4, entity.m_20184_().f_82481_);
	}
}
