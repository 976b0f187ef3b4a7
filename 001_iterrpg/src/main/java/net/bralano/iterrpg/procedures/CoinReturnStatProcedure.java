/*
 * Builds a label string: the text of the component for the offering coin key, a colon, and the
 * GoldDisplayStatProcedure value rounded. A null entity yields an empty string.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CoinReturnStatProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round makes the value a whole number, so 12.6 shows as 13.
		return (Component.m_237115_("iterpg.gui.offering.coin").getString() + ": " + (("" + Math.round(GoldDisplayStatProcedure.execute(entity)))));
	}
}
