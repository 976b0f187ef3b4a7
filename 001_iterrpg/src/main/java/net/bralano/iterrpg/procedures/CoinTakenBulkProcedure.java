/*
 * Pays single coins out of the entity's stored coin balance in one call. Up to 63 times, while the
 * balance is above 1, it hands a player one coin and subtracts 1, then syncs the capability after
 * each step.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class CoinTakenBulkProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// The loop caps one call at 63 coins. Example: a balance of 5 pays at 5, 4, 3 and 2 and
		// stops with 1 left, so the last coin stays in the balance.
		for (i = 0; i < 63; i++) {
			if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount > 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(IterRpgModItems.COIN.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount - 1;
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
