/*
 * Bursts a cocoon into spiderlings around the given point, with a random offset and facing for
 * each. Spiderlings are created only when world is a ServerLevel.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.entity.SpiderlingEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

@SuppressWarnings("null")
public class CocoonExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The bound is redrawn on every pass, so the spawn count comes from successive draws
		// between 2 and 4 rather than from one pick.
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 2, 4); index0++) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SpiderlingEntity(IterRpgModEntities.SPIDERLING.get(), _level);
				// Each axis gets an offset between 0.3 and 0.7, and yaw is a random fraction of
				// 360 degrees.
				entityToSpawn.m_7678_(x + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7),
						y + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7), z + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7),
						world.m_213780_().m_188501_() * 360F, 0);
				// Mobs get m_6518_ with the difficulty at their position and MOB_SUMMONED before
				// being added to the world.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED,
							null, null);
				world.m_7967_(entityToSpawn);
			}
		}
	}
}
