/*
 * Earth elemental spawn check. The biome at the position must be lush_caves or jungle, both in the
 * default minecraft namespace, and y must be 60 or lower, so y 61 fails.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class EarthElementalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (new ResourceLocation("lush_caves").equals((world.m_204166_(new BlockPos(x, y, z)).m_203334_())
				.getRegistryName())
				|| new ResourceLocation("jungle")
						.equals((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName()))
				&& y <= 60;
	}
}
