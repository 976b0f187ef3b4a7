/*
 * Resets the "otcup" double in the entity's persistent data when the source entity holds a coin
 * and two stored values are low enough, then takes one from the passed stack.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModItems;

public class CoinGiveProcedure {
	public static void execute(Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// All three tests must pass: "otcup" at most 9600, "war" at most 1, and the source
		// entity's m_21205_ stack holding the COIN item.
		if ((entity.getPersistentData().m_128459_("otcup") <= 9600) && (entity.getPersistentData().m_128459_("war") <= 1)
				&& ((sourceentity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_21205_()
						: ItemStack.f_41583_).m_41720_() == IterRpgModItems.COIN.get())) {
			// The new "otcup" value comes from Mth.m_216271_ with bounds 2400 and 6000.
			entity.getPersistentData().m_128347_("otcup", Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000));
			itemstack.m_41774_(1);
		}
	}
}
