/*
 * Reports whether the air seal has been broken in this world, read from the shared world
 * variables.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AirCheckmarkProcedure {
	public static boolean execute(LevelAccessor world) {
		return IterRpgModVariables.MapVariables.get(world).unlocked_air;
	}
}
