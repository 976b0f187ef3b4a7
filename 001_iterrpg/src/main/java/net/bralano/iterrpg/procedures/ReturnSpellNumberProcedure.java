/*
 * Produces the prefix shown before the spell name: the SelectedSpell value and ": " when the
 * spellbook flag is set, otherwise "X".
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ReturnSpellNumberProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String spellbookaddition = "";
		if (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).spellbook)) {
			// Rounding before concatenation prints a stored 3.0 as "3: " rather than "3.0: ".
			spellbookaddition = Math.round((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell)
					+ ": ";
		} else {
			spellbookaddition = "X";
		}
		return spellbookaddition;
	}
}
