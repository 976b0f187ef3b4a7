/*
 * Breaking the earth seal marks earth as unlocked in the world-wide map variables and syncs that
 * flag. On that first break it plays particle bursts, summons an earth elemental and broadcasts
 * two messages to every player. It then hands off to SealsAdvancementsProcedure with the same
 * coordinates.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class EarthSealBrokenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The flag is set and synced before any effect runs, so a second break of any earth seal
		// finds it true and does nothing at all.
		if (!(IterRpgModVariables.MapVariables.get(world).unlocked_earth)) {
			IterRpgModVariables.MapVariables.get(world).unlocked_earth = true;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
			// 150 sigil particles burst from the block centre, each with a random velocity between
			// -0.5 and 0.5 on every axis.
			for (int index0 = 0; index0 < 150; index0++) {
				world.m_7106_(IterRpgModParticleTypes.EARTH_SIGIL.get(), x + 0.5, y + 0.5, z + 0.5, Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
						Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5));
			}
			// 200 more particles are scattered across a 40 by 40 area, from 2 below to 6 above the
			// block, each drifting upward at 0.05.
			for (int index1 = 0; index1 < 200; index1++) {
				world.m_7106_(IterRpgModParticleTypes.EARTH_SIGIL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), y + Mth.m_216263_(RandomSource.m_216327_(), -2, 6),
						z + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), 0, 0.05, 0);
			}
			if (world instanceof ServerLevel _level) {
				// The spawn call needs a ServerLevel, so on any other accessor no elemental
				// appears; it is centred on the block horizontally.
				Entity entityToSpawn = (IterRpgModEntities.EARTH_ELEMENTAL.get()).m_262496_(_level, BlockPos.m_274561_(x + 0.5, y, z + 0.5), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05), 0.05, Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05));
				}
			}
			// Each translation key is resolved to a string here before being broadcast; the null
			// check skips both messages when no server is reachable.
			if (!world.m_5776_() && world.m_7654_() != null) {
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("iterpg.global.earthseal").getString()), false);
			}
			if (!world.m_5776_() && world.m_7654_() != null) {
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("iterpg.global.earthseal1").getString()), false);
			}
			SealsAdvancementsProcedure.execute(world, x, y, z);
		}
	}
}
