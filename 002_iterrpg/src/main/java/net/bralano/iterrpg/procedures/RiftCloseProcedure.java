/*
 * Sends a burst of arcane particles centred on the given block position, on server levels only.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class RiftCloseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A new random bound from 16 to 24 is drawn on every check, so each call emits at least 16
		// and at most 24 particles.
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 16, 24); index0++) {
			// On any level that isn't a ServerLevel, the loop still runs but nothing is sent.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x + 0.5, y + 0.5, z + 0.5, 1, 0.05, 0.05, 0.05, 0.08);
		}
	}
}
