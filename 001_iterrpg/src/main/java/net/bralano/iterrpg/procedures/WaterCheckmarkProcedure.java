/*
 * Reports whether the world's MapVariables has the unlocked_water flag set.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class WaterCheckmarkProcedure {

	public static boolean execute(LevelAccessor world) {
		return (IterRpgModVariables.MapVariables.get(world).unlocked_water);
	}
}
