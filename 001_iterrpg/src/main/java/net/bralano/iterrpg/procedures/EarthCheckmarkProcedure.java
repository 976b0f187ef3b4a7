/*
 * Returns the world-wide saved flag that records whether earth has been unlocked.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class EarthCheckmarkProcedure {
	public static boolean execute(LevelAccessor world) {
		return (IterRpgModVariables.MapVariables.get(world).unlocked_earth);
	}
}
