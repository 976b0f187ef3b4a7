package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class GoblinIronDaggerConditionProcedure {
	/**
	 * True when the goblin warrior carries the iron dagger: its persistent "weapon" is exactly
	 * "iron_dagger". Any other entity reads "" and gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128461_("weapon")).equals("iron_dagger");
	}
}
