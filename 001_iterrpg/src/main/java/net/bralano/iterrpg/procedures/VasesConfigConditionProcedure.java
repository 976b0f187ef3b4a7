package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * The switch for vase, vase room and twiffle generation: "vases=false" in worldgen.txt turns it off.
 */
public class VasesConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		// Shares the geodites worldgen.txt lookup, keyed by "vases".
		return GeoditesConfigConditionProcedure.switchOn("vases");
	}
}
