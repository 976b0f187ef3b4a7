package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.GoblinWarriorEntity;

public class GoblinGobsteelAxeConditionProcedure {
	/**
	 * True when the goblin warrior carries the gobsteel axe: its synced DATA_weapon is exactly
	 * "gobsteel_axe". Any other entity reads "" and gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is an exact, case-sensitive match, so "Gobsteel_Axe" or a trailing space gives
		// false. The string alone identifies the weapon.
		return ((entity instanceof GoblinWarriorEntity _datEntS ? _datEntS.m_20088_().m_135370_(GoblinWarriorEntity.DATA_weapon) : "")).equals("gobsteel_axe");
	}
}
