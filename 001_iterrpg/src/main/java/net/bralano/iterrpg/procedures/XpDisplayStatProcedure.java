/*
 * Works out the XP cost shown for the stat picked by statselected in the IterRpgModVariables
 * capability, passing that stat's multiplier through a cost curve.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class XpDisplayStatProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double xp_cost = 0;
		xp_cost = 0;
		// Each branch fetches the capability again; where it is absent, a fresh PlayerVariables
		// supplies the value instead. A statselected outside 0 to 3 leaves the multiplier at 0.
		if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 0) {
			xp_cost = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit;
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 1) {
			xp_cost = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_str;
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 2) {
			xp_cost = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex;
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 3) {
			xp_cost = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_wis;
		}
		// The cost is round(m + 7 + (2.5m + m·2^(m/10)) / 2): m = 0 gives 7, and m = 10 gives 10 +
		// 7 + (25 + 20) / 2 = 39.5, rounded to 40.
		return Math.round(xp_cost + 7 + (2.5 * xp_cost + xp_cost * Math.pow(2, xp_cost / 10)) / 2);
	}
}
