/*
 * Returns true only when y is at most 48, the block state at the position passes m_60815_, and its
 * block from m_60734_ is not a LiquidBlock.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;

public class UndergroundConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean check = false;
		if (y <= 48) {
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_()) {
				if (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() instanceof LiquidBlock)) {
					return true;
				}
			}
		}
		return false;
	}
}
