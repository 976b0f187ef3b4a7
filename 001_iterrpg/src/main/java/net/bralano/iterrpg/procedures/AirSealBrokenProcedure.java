/*
 * Handles breaking the air seal once per world: it sets and syncs the unlocked_air flag, scatters
 * sigil particles, summons an air elemental, broadcasts two messages and runs the seal
 * advancements procedure.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AirSealBrokenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!IterRpgModVariables.MapVariables.get(world).unlocked_air) {
			// Setting the flag makes every later call skip this block, so the elemental and the
			// messages come only once per world.
			IterRpgModVariables.MapVariables.get(world).unlocked_air = true;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
			// 150 particles burst from the block centre with random velocities of up to 0.5 on
			// each axis.
			for (int index0 = 0; index0 < 150; index0++) {
				world.m_7106_(IterRpgModParticleTypes.AIR_SIGIL.get(), x + 0.5, y + 0.5, z + 0.5,
						Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
						Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
						Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5));
			}
			// 200 more particles are scattered over a 40-wide, 8-tall area around the block, with
			// y running from -2 to +6, and drift up at 0.05.
			for (int index1 = 0; index1 < 200; index1++) {
				world.m_7106_(IterRpgModParticleTypes.AIR_SIGIL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -20, 20),
						y + Mth.m_216263_(RandomSource.m_216327_(), -2, 6), z + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), 0, 0.05, 0);
			}
			if (world instanceof ServerLevel _level) {
				// The elemental spawns only on a server level, at the block centre, and gets a
				// small random sideways push plus 0.05 upward.
				Entity entityToSpawn = ((EntityType) IterRpgModEntities.AIR_ELEMENTAL.get()).m_262496_(_level, BlockPos.m_274561_(x + 0.5, y, z + 0.5),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05), 0.05, Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05));
				}
			}
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_((Component.m_237115_("iterpg.global.airseal")).getString()), false);
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_((Component.m_237115_("iterpg.global.airseal1")).getString()), false);
			SealsAdvancementsProcedure.execute(world, x, y, z);
		}
	}
}
