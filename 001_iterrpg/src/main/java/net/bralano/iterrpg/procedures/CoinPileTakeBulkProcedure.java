/*
 * Pays coin piles out of the entity's stored coin balance in one call. Up to 63 times, while the
 * balance is above 7, it hands a player one coin pile and subtracts 4, then syncs the capability
 * after each step.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class CoinPileTakeBulkProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// The loop caps one call at 63 payouts, and the balance test decides how many happen.
		// Example: a balance of 12 pays at 12 and 8, then stops at 4.
		for (i = 0; i < 63; i++) {
			if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount > 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(IterRpgModBlocks.COIN_PILE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount - 4;
					// The value is computed from an orElse default when the capability is absent,
					// but it is written back only if the capability is present.
					entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCoinAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
