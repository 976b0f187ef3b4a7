/*
 * Spawns demon spines around a point on a server level, drawing the count, angle, distance and
 * turn from new random sources.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class SummonSpinesProcedure {
	/**
	 * Raises 3 to 5 demon spines in a ring 1.5 to 3 blocks around x, y, z, each at a random
	 * angle, on a server level only.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// The loop bound is redrawn on every pass from a new RandomSource, so the count is not
			// fixed before the loop starts.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 3, 5); index0++) {
				double angle = Mth.m_216263_(RandomSource.m_216327_(), 0, Math.PI * 2);
				double distance = Mth.m_216263_(RandomSource.m_216327_(), 1.5, 3);
				// The offsets are polar around x, z at height y: angle 0 and distance 2 put the
				// spine at x + 2, z.
				Entity entityToSpawn = ((EntityType<?>) IterRpgModEntities.DEMONSPINE.get()).m_262496_(_level, BlockPos.m_274561_(x + Math.cos(angle) * distance, y, z + Math.sin(angle) * distance),
						MobSpawnType.MOB_SUMMONED);
				// Only a non-null result is given m_188501_() * 360, drawn from the world's random
				// source.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
		}
	}
}
