/*
 * Reports whether the level is the overworld, reading the dimension from a Level or from a
 * world-gen level's underlying level; any other accessor counts as the overworld.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class OverworldMonsterSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _lvlwgl ? _lvlwgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
			return true;
		}
		return false;
	}
}
