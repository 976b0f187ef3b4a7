/*
 * Records which entity a player is trading with: the target's m_20149_ string goes into the source
 * entity's CurrentlyTrading and is synced, and Trade5TakeProcedure later parses it as a UUID.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class TradeMobInitiateProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String entityidentifier = entity.m_20149_();
		sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CurrentlyTrading = entityidentifier;
			capability.syncPlayerVariables(sourceentity);
		});
	}
}
