package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class VoidMawEnoughConditionProcedure {
	/**
	 * True when the player has something to feed the maw: its main hand is not empty.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not living is tested against ItemStack.f_41583_ in place of a held
		// item.
		return !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41619_();
	}
}
