/*
 * Depending on a random roll compared to 1, this spawns a DemonsoulEntity 1.6 blocks above the
 * given point along with a burst of DEMONBLOOD particles. It then passes the same coordinates to
 * SummonSpinesProcedure whatever the roll gave.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.entity.DemonsoulEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class RevenantDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.DEMONBLOOD.get(), x, y, z, 16, 0.5, 0.5,
						0.5, 0.25);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new DemonsoulEntity(IterRpgModEntities.DEMONSOUL.get(), _level);
				entityToSpawn.m_7678_(x, y + 1.6, z, world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
							MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
		// This call sits outside the random branch, so the spines follow every call, even when no
		// soul is spawned or the level is not a ServerLevel.
		SummonSpinesProcedure.execute(world, x, y, z);
	}
}
