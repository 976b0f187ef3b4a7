/*
 * Drops experience orbs at a point, but only on a Level that is not client side.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplosionExpDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The int cast truncates the draw between 1 and 2, so any draw below 2 gives a single
		// pass. The orb value drawn between 1 and 4 is truncated the same way.
		for (int index0 = 0; index0 < (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 2); index0++) {
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_7967_(
						new ExperienceOrb(_level, x, y, z, (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 4)));
		}
	}
}
