package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ShowManabarConditionProcedure {
	/**
	 * True when the player has a mana pool (MaxMana above 0). A null entity, as the overlay passes
	 * before a player exists, gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability reads a fresh PlayerVariables, and its MaxMana decides. A MaxMana
		// of 0 or below hides the bar.
		return (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).MaxMana > 0;
	}
}
