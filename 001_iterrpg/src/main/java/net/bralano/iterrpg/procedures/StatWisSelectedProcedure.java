/*
 * Selects wisdom by setting statselected to 3, which StatDisplayLabelProcedure and
 * StatProceedProcedure map to multiplier_wis. The change is synced at once.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatWisSelectedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 3;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statselected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
