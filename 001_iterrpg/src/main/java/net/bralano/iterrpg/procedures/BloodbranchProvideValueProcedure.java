/*
 * Returns a stage from 0 to 3 taken from m_21252_, but only while the item in m_21211_ is the same
 * item as the given stack. A count of 30 or more gives 3, 20 to 29 gives 2, 10 to 19 gives 1 and
 * anything lower gives 0.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BloodbranchProvideValueProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		// Only the item type is compared, so any other stack of the same item also matches. A
		// non-living entity reads the empty stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 30) {
				return 3;
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 20) {
				return 2;
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 10) {
				return 1;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}
}
