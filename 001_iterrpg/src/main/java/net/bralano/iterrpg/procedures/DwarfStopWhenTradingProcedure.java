/*
 * Lets the dwarf act only while its persisted trading value is not above 0; a null entity gives
 * false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class DwarfStopWhenTradingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData()).m_128459_("trading") > 0) {
			return false;
		}
		return true;
	}
}
