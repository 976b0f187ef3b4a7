/*
 * Returns true only for a DwarfEntity whose DATA_profession value is 5. A null entity, any other
 * entity or any other value gives false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

public class CookDwarfConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For a non-dwarf entity the value falls back to 0, which fails the check.
		if ((((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession) : 0)) == 5)) {
			return true;
		}
		return false;
	}
}
