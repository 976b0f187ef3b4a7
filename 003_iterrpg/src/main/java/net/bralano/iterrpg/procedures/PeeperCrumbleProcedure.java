/*
 * Spawns a burst of creatures at a point. A first loop emits particles and places a vanilla
 * Silverfish at a small random offset, and a second loop does the same with the mod's
 * SpiderlingEntity. Particles and spawns happen only when the accessor is a ServerLevel; on any
 * other accessor the loops run without effect. Each new entity is positioned with a random yaw
 * from the level's random source, finalized as a Mob with MOB_SUMMONED, and only then added to the
 * world.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.entity.SpiderlingEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class PeeperCrumbleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The bound is a fresh Mth.m_216271_ call on a new random source at every test, so the
		// number of passes is not fixed before the loop starts.
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 2, 4); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, (y + 1), z, 4, 0.2, 0.2, 0.2, 0.025);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Silverfish(EntityType.f_20523_, _level);
				entityToSpawn
						.m_7678_(x + Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), y + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.6),
								z + Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
							MobSpawnType.MOB_SUMMONED, null, null);
				// The entity is added only after positioning and finalizing, so it enters the
				// world already placed and initialized.
				world.m_7967_(entityToSpawn);
			}
		}
		// This loop uses the same re-evaluated bound pattern as the first loop, here with
		// arguments 0 and 1.
		for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 0, 1); index1++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123783_, x, (y + 1), z, 16, 0.3, 0.3, 0.3, 0.025);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SpiderlingEntity(IterRpgModEntities.SPIDERLING.get(), _level);
				entityToSpawn
						.m_7678_(x + Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), y + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.6),
								z + Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
							MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
	}
}
