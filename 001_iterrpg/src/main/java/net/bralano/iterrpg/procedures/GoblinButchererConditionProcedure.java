package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class GoblinButchererConditionProcedure {
	/**
	 * True when the goblin warrior carries the butchering knife: its persistent "weapon" is exactly
	 * "butcherer". Any other entity reads "" and gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128461_("weapon")).equals("butcherer");
	}
}
