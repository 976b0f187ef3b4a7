package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * The switch for abyss quartz and buried gold generation: "abyss_quartz=false" in worldgen.txt turns it off.
 */
public class AbyssQuartzConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		// The world is not used. Only the "abyss_quartz" key decides.
		return GeoditesConfigConditionProcedure.switchOn("abyss_quartz");
	}
}
