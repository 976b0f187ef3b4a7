/*
 * Trades a coin for a reset of the target's persistent "otcup" value.
 */
package net.bralano.iterrpg.procedures;

import java.util.Random;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModItems;

public class CoinGiveProcedure {
	public static void execute(Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// All three conditions must hold: otcup at most 9600, war at most 1, and the source's
		// m_21205_ stack being COIN. A non-living source yields an empty stack and fails.
		if (entity.getPersistentData().m_128459_("otcup") <= 9600 && entity.getPersistentData().m_128459_("war") <= 1
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.COIN.get()) {
			// otcup becomes a random value from 2400 to 6000. Then the passed itemstack, which
			// need not be the source's stack, shrinks by one.
			entity.getPersistentData().m_128347_("otcup", Mth.m_14072_(new Random(), 2400, 6000));
			itemstack.m_41774_(1);
		}
	}
}
