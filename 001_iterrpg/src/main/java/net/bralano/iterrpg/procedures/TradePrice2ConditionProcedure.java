package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class TradePrice2ConditionProcedure {
	/**
	 * Returns true when coins are at most price2: 10 coins against price 10 is true, 11 is false.
	 */
	public static boolean execute(Entity entity) {
		// A null entity gives false, the same answer as coins above the price.
		if (entity == null)
			return false;
		// Without the capability both values come from fresh defaults.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount > (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).price2) {
			// The test is strict, so equal coins and price fall through to true.
			return false;
		}
		return true;
	}
}
