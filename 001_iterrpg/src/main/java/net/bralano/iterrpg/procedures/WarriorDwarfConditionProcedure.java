/*
 * Returns true only for a DwarfEntity whose DATA_profession value equals 2. A null entity or any
 * other entity yields false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

public class WarriorDwarfConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession) : 0) == 2) {
			return true;
		}
		return false;
	}
}
