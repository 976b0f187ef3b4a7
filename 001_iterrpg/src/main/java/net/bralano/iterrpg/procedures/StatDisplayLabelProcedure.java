/*
 * Builds the label for the currently selected stat from the player capability: statselected picks
 * one of four multipliers and a translated name, and the result reads as "name: value/25".
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatDisplayLabelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// If statselected is not 0 to 3, both values keep these defaults and the label comes out
		// as ": 0/25".
		double multiplier_here = 0;
		String statname = "";
		// Each branch reads the capability again. When it is absent, orElse supplies a fresh
		// PlayerVariables, so the label shows that default object's values instead of failing.
		if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 0) {
			multiplier_here = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit;
			statname = Component.m_237115_("iterpg.gui.offering.vit").getString();
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 1) {
			multiplier_here = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_str;
			statname = Component.m_237115_("iterpg.gui.offering.str").getString();
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 2) {
			multiplier_here = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex;
			statname = Component.m_237115_("iterpg.gui.offering.dex").getString();
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 3) {
			multiplier_here = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_wis;
			statname = Component.m_237115_("iterpg.gui.offering.wis").getString();
		}
		// Math.round gives a whole number, so a multiplier of 7.0 prints as "<name>: 7/25" and
		// 24.5 rounds up to 25.
		return statname + ": " + Math.round(multiplier_here) + "/25";
	}
}
