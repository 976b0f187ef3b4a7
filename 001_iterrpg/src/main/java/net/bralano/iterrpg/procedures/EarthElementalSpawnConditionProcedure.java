/*
 * Allows a spawn only in lush caves, jungle or forest biomes at height 60 or lower, and only when
 * the shared elemental spawn condition passes and earth is unlocked. The checks run left to right
 * and stop at the first one that fails.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class EarthElementalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if ((((world.m_204166_((BlockPos.m_274561_(x, y, z)))).m_203373_(new ResourceLocation("lush_caves")))
				|| ((world.m_204166_((BlockPos.m_274561_(x, y, z)))).m_203373_(new ResourceLocation("jungle")))
				|| ((world.m_204166_((BlockPos.m_274561_(x, y, z)))).m_203373_(new ResourceLocation("forest")))) && y <= 60 && ElementalsSpawnConditionProcedure.execute(world, x, y, z)
				&& IterRpgModVariables.MapVariables.get(world).unlocked_earth == true) {
			return true;
		}
		return false;
	}
}
