/*
 * Counts calls in the stack's "timer" value while the entity's m_21223_ is at least half its
 * m_21233_ and its m_6103_ is under a quarter of m_21233_. Once the count reaches 500, the call
 * raises m_6103_ by 0.25 through m_7911_ and restarts the count at 0.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BlessedAppleTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A non-living entity reads -1 against -1/2 = -0.5 and fails. A living non-player reads 0
		// for m_6103_, so the second test passes whenever m_21233_ is positive.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1) / 2
				&& (entity instanceof Player _plrCldRem0 ? _plrCldRem0.m_6103_() : 0) < (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) / 4) {
			if (itemstack.m_41784_().m_128459_("timer") >= 500) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_(((entity instanceof Player _plrCldRem0 ? _plrCldRem0.m_6103_() : 0) + 0.25f));
				itemstack.m_41784_().m_128347_("timer", 0);
			} else {
				// Starting from 0, 500 passing calls bring the timer to 500, and the 501st applies
				// the raise.
				itemstack.m_41784_().m_128347_("timer", itemstack.m_41784_().m_128459_("timer") + 1);
			}
		}
	}
}
