package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

public class MinerDwarfConditionProcedure {
	/**
	 * Same check as MasonDwarfConditionProcedure, but profession 1 is tested instead of 4.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for a DwarfEntity whose DATA_profession is 1; any other entity reads as 0.
		if ((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession) : 0) == 1) {
			return true;
		}
		return false;
	}
}
