/*
 * Repairs one durability point of the given item now and then, paid for with one point of ether
 * burnout. A repair needs burnout at most half its threshold, the item type off cooldown and
 * damage of at least 1. It then needs a roll from 1 to 800 to come in at or below the current
 * damage, so 200 damage repairs with chance 200/800 = 1/4 and 800 or more always repairs. Each
 * repair starts a 20-tick cooldown on the item type, which spaces out repeat calls.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AmetrineToolMendProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout <= (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold / 2) {
			// A non-player has no cooldowns, so it always passes this check.
			if (!(entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false)) {
				if (itemstack.m_41773_() >= 1) {
					// The more damaged the item, the more likely it repairs one point
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 800) <= itemstack.m_41773_()) {
						if (entity instanceof Player _plr) {
							ItemCooldowns _cooldowns = _plr.m_36335_();
							ItemStack _stktoUse = itemstack;
							_cooldowns.m_41524_(_stktoUse.m_41720_(), 20);
						}
						{
							double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout + 1;
							entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.EtherBurnout = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Lowers the damage value by one point, restoring one point of durability.
						itemstack.m_41721_(itemstack.m_41773_() - 1);
					}
				}
			}
		}
	}
}
