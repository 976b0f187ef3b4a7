package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * The switch for spider egg generation: "spider_eggs=false" in worldgen.txt turns it off.
 */
public class SpiderEggsConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		// The world argument is unused; only the spider_eggs switch decides.
		return GeoditesConfigConditionProcedure.switchOn("spider_eggs");
	}
}
