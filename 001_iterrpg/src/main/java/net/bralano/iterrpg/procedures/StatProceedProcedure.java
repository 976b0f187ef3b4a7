/*
 * Spends coins and experience to raise the multiplier of the selected stat by one. statselected
 * maps to a multiplier (0 vit, 1 str, 2 dex, 3 wis). The purchase goes ahead only if the coins
 * cover the price from GoldDisplayStatProcedure, the experience covers the price from
 * XpDisplayStatProcedure, and the multiplier is below the cap of 25. It then charges both prices,
 * adds one to the multiplier and hands off to StatCalculateProcedure. Every read goes through the
 * player capability, and every write is synced at once.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatProceedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holds the current value of the selected multiplier only so it can be tested against the
		// cap of 25.
		double multiplier_selected = 0;
		if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 0) {
			multiplier_selected = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit;
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 1) {
			multiplier_selected = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_str;
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 2) {
			multiplier_selected = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex;
		} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 3) {
			multiplier_selected = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_wis;
		}
		// All three conditions must hold: coins at least the gold price, the f_36078_ field at
		// least the XP price, and the multiplier below 25. A non-Player counts as 0 on the
		// experience side, so it passes only when the XP price is at most 0. For example, a
		// multiplier of 24 passes and becomes 25, and every later call then stops here.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount >= GoldDisplayStatProcedure
						.execute(entity)
				&& ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= XpDisplayStatProcedure
						.execute(entity) && multiplier_selected < 25)) {
			{
				// Both prices are computed again here rather than reused from the check, and both
				// are computed before the multiplier is raised below. If the capability is absent,
				// ifPresent skips the write and no coins are taken.
				double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount
						- GoldDisplayStatProcedure.execute(entity);
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCoinAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The XP price is truncated to int and passed, negated, to m_6749_. Non-players are
			// not charged any experience.
			if (entity instanceof Player _player)
				_player.m_6749_(-((int) XpDisplayStatProcedure.execute(entity)));
			// The same statselected mapping as above decides which multiplier receives the +1.
			if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 0) {
				{
					double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit + 1;
					entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.multiplier_vit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 1) {
				{
					double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_str + 1;
					entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.multiplier_str = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 2) {
				{
					double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex + 1;
					entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.multiplier_dex = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables()).statselected == 3) {
				{
					double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables())).multiplier_wis + 1;
					entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.multiplier_wis = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs only after a successful purchase, once the new multiplier has been stored and
			// synced.
			StatCalculateProcedure.execute(entity);
		}
	}
}
