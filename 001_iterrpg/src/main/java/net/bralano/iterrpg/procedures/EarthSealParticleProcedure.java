/*
 * With about a 40% chance per call (a random value of at least 0.6), one earth sigil particle is
 * sent from the block centre with 0.4 spread per axis, only on a server level.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class EarthSealParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() >= 0.6 && world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.EARTH_SIGIL.get(), x + 0.5, y + 0.5, z + 0.5, 1, 0.4, 0.4, 0.4, 0);
	}
}
