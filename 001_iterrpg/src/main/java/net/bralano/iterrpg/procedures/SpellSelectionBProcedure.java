/*
 * Steps the player variable SelectedSpell backwards through 1 to 6, wrapping from 1 to 6, and
 * syncs the new value.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class SpellSelectionBProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The test and the read both use orElse, so an entity without the capability is measured
		// against a fresh PlayerVariables. The ifPresent writes below then do nothing for it.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell > 1) {
			final double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell - 1;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			final double _setval = 6;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
