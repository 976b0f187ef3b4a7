/*
 * Restores one wing flap to an entity standing on the ground once its flaps_left count has run
 * out, then syncs the change to keep player variables consistent.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class FesteringWingsCooldownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_() && (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).flaps_left == 0) {
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.flaps_left = 1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
