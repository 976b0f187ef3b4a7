package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class GoldDisplayStatProcedure {
	/**
	 * The coin price of the next point of the selected stat. Returns 0 for a null entity; a missing
	 * capability falls back to fresh default variables.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double gold_cost = 0;
		gold_cost = 0;
		// statselected picks the multiplier as in XpDisplayStatProcedure: 0 vitality, 1 strength,
		// 2 dexterity, 3 wisdom; any other value leaves the cost at 0.
		if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 0) {
			gold_cost = (double) (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit));
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 1) {
			gold_cost = (double) (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_str));
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 2) {
			gold_cost = (double) (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex));
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).statselected == 3) {
			gold_cost = (double) (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_wis));
		}
		// The same growth as the XP price in XpDisplayStatProcedure: multiplier 0 costs 7 coins,
		// multiplier 10 costs 40.
		return Math.round(gold_cost + 7 + (2.5 * gold_cost + gold_cost * Math.pow(2, gold_cost / 10)) / 2);
	}
}
