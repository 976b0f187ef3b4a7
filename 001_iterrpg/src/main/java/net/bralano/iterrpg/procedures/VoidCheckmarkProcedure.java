/*
 * Returns the world's saved unlocked_void flag, which VoidSealBrokenProcedure sets to true on its
 * first run.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class VoidCheckmarkProcedure {
	public static boolean execute(LevelAccessor world) {
		return (IterRpgModVariables.MapVariables.get(world).unlocked_void);
	}
}
