package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class GoblinGobsteelAxeConditionProcedure {
	/**
	 * True when the goblin warrior carries the gobsteel axe: its persistent "weapon" is exactly
	 * "gobsteel_axe". Any other entity reads "" and gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128461_("weapon")).equals("gobsteel_axe");
	}
}
