package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * The switch for abyss quartz and buried gold generation (AbyssquartzFeatureFeature,
 * BuriedGoldFeature). It is read from <game dir>/config/iter/worldgen.txt, where a line
 * "abyss_quartz=false" turns it off. Without the file, without that line or with any other value
 * it stays on. If the line appears more than once, the last one counts.
 */
public class AbyssQuartzConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return GeoditesConfigConditionProcedure.switchOn("abyss_quartz");
	}
}
