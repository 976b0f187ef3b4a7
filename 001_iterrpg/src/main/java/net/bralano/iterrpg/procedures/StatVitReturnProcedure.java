/*
 * Shows the vitality multiplier as a whole number in the form "n/25", so 3.0 gives "3/25". A null
 * entity gives an empty string.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatVitReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Math.round((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit) + "/25";
	}
}
