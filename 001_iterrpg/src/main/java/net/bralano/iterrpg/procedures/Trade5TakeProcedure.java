/*
 * Charges the player price5 coins and, when the player's CurrentlyTrading string resolves to a
 * living entity on the server level, lowers that entity's persistent "limit5" value by one. The
 * coin balance and the trade partner both come from the player's variables capability, the same
 * record that TradeMobInitiateProcedure fills and TradeAbortProcedure clears.
 */
package net.bralano.iterrpg.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class Trade5TakeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The new balance is computed from a fresh default PlayerVariables when the capability is
		// absent, but it is written back only when the capability is present. Nothing bounds it,
		// so 3 coins against a price5 of 5 stores -2.
		double NewCoins = ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).PlayerCoinAmount
				- (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).price5);
		entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCoinAmount = NewCoins;
			capability.syncPlayerVariables(entity);
		});
		// Each anonymous lookup parses the stored string as a UUID and resolves it through
		// m_8791_. A non-server level, the empty string left by TradeAbortProcedure, or any parse
		// exception yields null, which fails the instanceof test and leaves limit5 untouched.
		if ((new Object() {
			public Entity get(LevelAccessor world, String uuid) {
				try {
					if (world instanceof ServerLevel serverLevel) {
						UUID _uuid = UUIDTypeAdapter.fromString(uuid);
						return serverLevel.m_8791_(_uuid);
					}
					return null;
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).CurrentlyTrading)) instanceof LivingEntity) {
			// The partner is resolved again for both the read (m_128459_) and the write
			// (m_128347_) of limit5, so a stored 3 becomes 2.
			new Object() {
				public Entity get(LevelAccessor world, String uuid) {
					try {
						if (world instanceof ServerLevel serverLevel) {
							UUID _uuid = UUIDTypeAdapter.fromString(uuid);
							return serverLevel.m_8791_(_uuid);
						}
						return null;
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).CurrentlyTrading)
					.getPersistentData()
					.m_128347_("limit5",
							(new Object() {
								public Entity get(LevelAccessor world, String uuid) {
									try {
										if (world instanceof ServerLevel serverLevel) {
											UUID _uuid = UUIDTypeAdapter.fromString(uuid);
											return serverLevel.m_8791_(_uuid);
										}
										return null;
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new IterRpgModVariables.PlayerVariables())).CurrentlyTrading)
									.getPersistentData().m_128459_("limit5")
									- 1));
		}
	}
}
