/*
 * Records dexterity as the selected stat by writing 2 into statselected and syncing it. Nothing
 * happens when the entity lacks the capability.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatDexSelectedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = ((entity));
			double _setval = 2;
			_ent.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statselected = _setval;
				capability.syncPlayerVariables(_ent);
			});
		}
	}
}
