/*
 * Builds the XP label from the translated text for "iterpg.gui.offering.xp", a colon and
 * XpDisplayStatProcedure's cost as a whole number; null gives an empty string.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class XpReturnStatProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + Component.m_237115_("iterpg.gui.offering.xp").getString() + ": " + (Math.round(XpDisplayStatProcedure.execute(entity)));
	}
}
