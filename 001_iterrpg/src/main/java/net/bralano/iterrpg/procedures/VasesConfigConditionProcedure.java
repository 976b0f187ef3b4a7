package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * The switch for vase, vase room and twiffle generation (VaseFeatureFeature,
 * VaseRoomFeatureFeature, TwiffleFeatureFeature). It is read from <game
 * dir>/config/iter/worldgen.txt, where a line "vases=false" turns it off. Without the file,
 * without that line or with any other value it stays on. If the line appears more than once, the
 * last one counts.
 */
public class VasesConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return GeoditesConfigConditionProcedure.switchOn("vases");
	}
}
