/*
 * Steps the player variable SelectedSpell forward through 1 to 6, wrapping from 6 back to 1, and
 * syncs the change.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class SpellSelectionFProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities without the capability are read through a fresh PlayerVariables from orElse,
		// and the ifPresent writes skip them.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell < 6) {
			final double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell + 1;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			final double _setval = 1;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
