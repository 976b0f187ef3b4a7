package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ManaCell13Procedure {
	/**
	 * Thirteenth of sixteen steps. A MaxMana of 0 makes the threshold 0, so any Mana of 0 or more
	 * gives true.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns true when Mana is at least 81.25% of MaxMana; with MaxMana 160 the threshold is
		// 160 / 100 * 81.25 = 130. A missing capability falls back to a fresh PlayerVariables.
		return (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).Mana >= (entity
				.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).MaxMana / 100 * 81.25;
	}
}
