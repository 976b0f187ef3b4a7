package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class FireCheckmarkProcedure {
	/**
	 * True once unlocked_fire is set in the world's map variables.
	 */
	public static boolean execute(LevelAccessor world) {
		// The flag lives in the world's map variables, not in each player's variables.
		return IterRpgModVariables.MapVariables.get(world).unlocked_fire;
	}
}
