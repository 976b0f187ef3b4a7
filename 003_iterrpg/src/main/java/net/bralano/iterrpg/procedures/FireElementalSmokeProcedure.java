/*
 * Emits one particle at half the entity's height, choosing between two particle types with even
 * odds, then always runs WaterDamageProcedure on the entity.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FireElementalSmokeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both branches use a spread of 0.2, 0.5, 0.2, and only the second uses speed 0.01. No
		// particle appears unless world is a ServerLevel, but the water damage still runs.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y + entity.m_20206_() / 2, z, 1, 0.2, 0.5,
						0.2, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y + entity.m_20206_() / 2, z, 1, 0.2, 0.5,
						0.2, 0.01);
		}
		WaterDamageProcedure.execute(entity);
	}
}
