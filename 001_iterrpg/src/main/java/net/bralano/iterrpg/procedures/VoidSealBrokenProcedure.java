/*
 * Runs a one-time unlocking sequence for the world. It sets and syncs the unlocked_void map flag,
 * bursts VOID_SIGIL particles, summons a VOID_ELEMENTAL, broadcasts two translated messages and
 * then calls SealsAdvancementsProcedure at the same coordinates. Everything sits behind the flag
 * check, so later calls on the same world do nothing.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class VoidSealBrokenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!IterRpgModVariables.MapVariables.get(world).unlocked_void) {
			// The flag is set and synced before any effect, so VoidCheckmarkProcedure reports true
			// from this point on.
			IterRpgModVariables.MapVariables.get(world).unlocked_void = true;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
			// These 150 particles start at the block centre (x+0.5, y+0.5, z+0.5), and each gets
			// three random values between -0.5 and 0.5 from a fresh RandomSource.
			for (int index0 = 0; index0 < 150; index0++) {
				world.m_7106_(IterRpgModParticleTypes.VOID_SIGIL.get(), x + 0.5, y + 0.5, z + 0.5, Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
						Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5));
			}
			// These 200 particles are scattered up to 20 blocks away on x and z, and from 2 below
			// to 6 above on y, all with the values 0, 0.05, 0.
			for (int index1 = 0; index1 < 200; index1++) {
				world.m_7106_(IterRpgModParticleTypes.VOID_SIGIL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), y + Mth.m_216263_(RandomSource.m_216327_(), -2, 6), z + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), 0, 0.05, 0);
			}
			if (world instanceof ServerLevel _level) {
				// Spawning happens only on a ServerLevel. If the result is null, the m_20334_
				// nudge of up to ±0.05 sideways and 0.05 upward is skipped.
				Entity entityToSpawn = (IterRpgModEntities.VOID_ELEMENTAL.get()).m_262496_(_level, BlockPos.m_274561_(x + 0.5, y, z + 0.5), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05), 0.05, Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05));
				}
			}
			{
				// Each message key is resolved to a string and sent to the server's player list,
				// but only when !m_5776_ holds and a server exists.
				MinecraftServer _mcserv = world.m_7654_();
				if (!world.m_5776_() && _mcserv != null) {
					_mcserv.m_6846_().m_240416_(Component.m_237113_(((Component) Component.m_237115_("iterpg.global.voidseal")).getString()), false);
				}
			}
			{
				MinecraftServer _mcserv = world.m_7654_();
				if (!world.m_5776_() && _mcserv != null) {
					_mcserv.m_6846_().m_240416_(Component.m_237113_(((Component) Component.m_237115_("iterpg.global.voidseal1")).getString()), false);
				}
			}
			SealsAdvancementsProcedure.execute(world, x, y, z);
		}
	}
}
