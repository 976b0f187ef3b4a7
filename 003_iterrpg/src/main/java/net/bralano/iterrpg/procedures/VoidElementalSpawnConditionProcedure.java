/*
 * Allows spawning only where |x| + |z| exceeds 1000 and the dimension key equals Level.f_46430_;
 * non-Level accessors count as Level.f_46428_. E.g. x = 600, z = -500 gives 1100.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class VoidElementalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double z) {
		return Math.abs(x) + Math.abs(z) > 1000 && (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_;
	}
}
