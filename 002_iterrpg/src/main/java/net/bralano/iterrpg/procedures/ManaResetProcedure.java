/*
 * Sets an entity's Mana to zero in its player-variables capability and syncs it; entities without
 * that capability are left unchanged.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ManaResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The lambda below can only capture an effectively final local.
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
