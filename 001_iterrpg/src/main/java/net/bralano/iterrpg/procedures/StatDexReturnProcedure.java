/*
 * Shows the entity's multiplier_dex rounded to a whole number over 25, so 3.6 shows as "4/25". A
 * null entity gives an empty string.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatDexReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + Math.round((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex) + "/25");
	}
}
