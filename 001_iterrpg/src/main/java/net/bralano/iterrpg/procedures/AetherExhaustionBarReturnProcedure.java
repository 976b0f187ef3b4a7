/*
 * Turns a player's aether exhaustion into a ten-cell text bar, "0" for filled and "-" for empty; a
 * null entity gives an empty string.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AetherExhaustionBarReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String bar = "";
		double percentage = 0;
		double iter = 0;
		percentage = ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).AetherExhaustion
				/ (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).AetherExhaustionThreshold * 10);
		iter = 0;
		bar = "";
		// Cell i fills only when exhaustion divided by threshold, times 10, exceeds i; for example
		// 45 of 100 gives 4.5 and "0000------".
		for (int index0 = 0; index0 < 10; index0++) {
			iter = iter + 1;
			if (percentage > iter) {
				bar = bar + "0";
			} else {
				bar = bar + "-";
			}
		}
		return bar;
	}
}
