/*
 * Returns true only in a full Level during daytime when sky light at the block holding (x, y, z)
 * is at least 12; any other accessor gives false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class AxebeakAggroProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _lvl ? _lvl.isDay() && (world.getBrightness(LightLayer.SKY, BlockPos.containing(x, y, z)) >= 12) : false) {
			return true;
		}
		return false;
	}
}
