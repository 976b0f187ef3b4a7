/*
 * Each call has a 40% chance to send one air sigil particle from the block centre, spread up to
 * 0.4 per axis; it is sent only on a server level.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class AirSealParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() >= 0.6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.AIR_SIGIL.get(), x + 0.5, y + 0.5, z + 0.5, 1, 0.4, 0.4, 0.4, 0);
		}
	}
}
