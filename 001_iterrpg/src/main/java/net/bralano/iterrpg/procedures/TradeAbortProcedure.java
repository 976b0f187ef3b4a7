/*
 * Ends a trade by setting the player's CurrentlyTrading to an empty string and syncing it; a null
 * entity or a missing capability changes nothing.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class TradeAbortProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String none = "";
		entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CurrentlyTrading = none;
			capability.syncPlayerVariables(entity);
		});
	}
}
