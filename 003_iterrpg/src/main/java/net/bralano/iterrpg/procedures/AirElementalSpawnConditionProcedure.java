/*
 * Spawn check that passes when y is at least 116 and the world's level key equals Level.f_46428_;
 * a world that is not a Level falls back to that key and so passes.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AirElementalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double y) {
		return y >= 116 && (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_;
	}
}
