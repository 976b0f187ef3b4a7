package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class GoblinStoneSpearConditionProcedure {
	/**
	 * True when the goblin warrior carries the stone spear: its persistent "weapon" is exactly
	 * "stone_spear". Any other entity reads "" and gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128461_("weapon")).equals("stone_spear");
	}
}
