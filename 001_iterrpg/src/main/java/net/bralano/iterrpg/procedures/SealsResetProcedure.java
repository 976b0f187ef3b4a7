package net.bralano.iterrpg.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class SealsResetProcedure {
	/**
	 * Locks all five elements again: every unlocked_* flag of the world goes back to false and is
	 * synced, so the seals can be broken anew.
	 */
	public static void execute(LevelAccessor world) {
		// Each flag is synced as soon as it is cleared, so there are five syncs in all.
		// MapVariables.get is called afresh for every step.
		IterRpgModVariables.MapVariables.get(world).unlocked_earth = false;
		IterRpgModVariables.MapVariables.get(world).syncData(world);
		IterRpgModVariables.MapVariables.get(world).unlocked_water = false;
		IterRpgModVariables.MapVariables.get(world).syncData(world);
		IterRpgModVariables.MapVariables.get(world).unlocked_air = false;
		IterRpgModVariables.MapVariables.get(world).syncData(world);
		IterRpgModVariables.MapVariables.get(world).unlocked_fire = false;
		IterRpgModVariables.MapVariables.get(world).syncData(world);
		IterRpgModVariables.MapVariables.get(world).unlocked_void = false;
		IterRpgModVariables.MapVariables.get(world).syncData(world);
	}
}
