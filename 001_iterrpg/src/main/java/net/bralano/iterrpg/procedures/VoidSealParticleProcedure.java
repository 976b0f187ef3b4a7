/*
 * On about 40% of calls (when Math.random() is at least 0.6), sends one VOID_SIGIL particle at the
 * block centre with a spread of 0.4 on each axis. Non-server levels get nothing.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class VoidSealParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() >= 0.6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.VOID_SIGIL.get(), x + 0.5, y + 0.5, z + 0.5, 1, 0.4, 0.4, 0.4, 0);
		}
	}
}
