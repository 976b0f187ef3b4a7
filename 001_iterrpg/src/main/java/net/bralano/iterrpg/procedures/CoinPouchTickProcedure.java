/*
 * Runs a coin pouch menu against the player's PlayerCoinAmount balance. It reads the open menu,
 * which must be a Supplier of a Map from slot index to Slot. A coin-type stack found in slot 0 is
 * credited to the balance and the slot is emptied. Slots 1 to 3 are then refilled as previews
 * based on the updated balance, and crediting runs first so the previews reflect it. For a
 * non-player or a menu of another shape, slot 0 reads as f_41583_ and no slot is written.
 */
package net.bralano.iterrpg.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class CoinPouchTickProcedure {

	/**
	 * The three deposit branches form an else-if chain, so at most one denomination is credited
	 * per call.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// coins, piles and blocks put into slot 0 are added to the balance at 1, 4 and 16 each
		if ((entity instanceof Player _plrCldBlk && _plrCldBlk.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map ? ((Slot) ((Map<?, ?>) _current.get()).get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == IterRpgModItems.COIN.get()) {
			{
				// Example: 10 coins in slot 0 on a balance of 3 give 3 + 1 × 10 = 13.
				double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount
						+ 1 * new Object() {
							// Reads the amount of the stack in the given slot. It returns 0 when
							// the entity is not a player, the menu is not a Supplier of a Map, or
							// the stack is null.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr) {
									if (_plr.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map) {
											ItemStack _stk = ((Slot) ((Map<?, ?>) _current.get()).get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0);
				// The balance is written only if the capability is present. The orElse default is
				// used only to compute the value.
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCoinAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Slot 0 is set to f_41583_ right after crediting, so a later call does not count the
			// same stack again. The menu's m_38946_ follows every slot write.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(0)).m_5852_(ItemStack.f_41583_);
				_plr.f_36096_.m_38946_();
			}
		} else if ((entity instanceof Player _plrCldBlk2 && _plrCldBlk2.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map ? ((Slot) ((Map<?, ?>) _current.get()).get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == IterRpgModBlocks.COIN_PILE.get().m_5456_()) {
			{
				// Each pile counts as 4. Example: 3 piles on a balance of 2 give 2 + 4 × 3 = 14.
				double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount
						+ 4 * new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr) {
									if (_plr.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map) {
											ItemStack _stk = ((Slot) ((Map<?, ?>) _current.get()).get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0);
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCoinAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Slot 0 is cleared right after crediting, as in the coin branch.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(0)).m_5852_(ItemStack.f_41583_);
				_plr.f_36096_.m_38946_();
			}
		} else if ((entity instanceof Player _plrCldBlk2 && _plrCldBlk2.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map ? ((Slot) ((Map<?, ?>) _current.get()).get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == IterRpgModBlocks.COIN_BLOCK.get().m_5456_()) {
			{
				// Each block counts as 16. Example: 2 blocks add 32.
				double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount
						+ 16 * new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr) {
									if (_plr.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map) {
											ItemStack _stk = ((Slot) ((Map<?, ?>) _current.get()).get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0);
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCoinAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(0)).m_5852_(ItemStack.f_41583_);
				_plr.f_36096_.m_38946_();
			}
		}
		// slots 1 to 3 show one of each denomination the balance can pay out
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount >= 1) {
			// The thresholds 1, 4 and 16 match what CoinTakenProcedure, CoinPileTakenProcedure and
			// CoinBlockTakenProcedure deduct. A preview therefore appears only when the balance
			// covers its denomination.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				// A new one-item stack is built on every call and placed in slot 1. The preview is
				// rebuilt each time rather than kept.
				ItemStack _setstack = new ItemStack(IterRpgModItems.COIN.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map<?, ?>) _current.get()).get(1)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		} else {
			// Below 1 the slot is emptied. Example: a balance of 0, or a fractional one such as
			// 0.5, shows no coin.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(1)).m_5852_(ItemStack.f_41583_);
				_plr.f_36096_.m_38946_();
			}
		}
		// Example: a balance of 10 fills slots 1 and 2 but empties slot 3, since 10 is below 16.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount >= 4) {
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				ItemStack _setstack = new ItemStack(IterRpgModBlocks.COIN_PILE.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map<?, ?>) _current.get()).get(2)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		} else {
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(2)).m_5852_(ItemStack.f_41583_);
				_plr.f_36096_.m_38946_();
			}
		}
		// Slot 3 needs at least 16, the amount one coin block deducts.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount >= 16) {
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				ItemStack _setstack = new ItemStack(IterRpgModBlocks.COIN_BLOCK.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) ((Map<?, ?>) _current.get()).get(3)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		} else {
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(3)).m_5852_(ItemStack.f_41583_);
				_plr.f_36096_.m_38946_();
			}
		}
	}
}
