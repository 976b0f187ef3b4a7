/*
 * Settles a purchase in trade slot 4. The coins drop by price4, so 60 less 20 leaves 40, and the
 * trader whose UUID is in CurrentlyTrading loses one from its limit4 value.
 */
package net.bralano.iterrpg.procedures;

import com.mojang.util.UUIDTypeAdapter;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

/**
 * Charges the player price4 coins and uses up one of the trader's limit4 stock, as Trade5TakeProcedure
 * does for trade 5.
 */
public class Trade4TakeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		IterRpgModVariables.PlayerVariables vars = entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables());
		double NewCoins = vars.PlayerCoinAmount - vars.price4;
		// Only a present capability is written and synced; without one, the fresh fallback read
		// above is discarded.
		entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCoinAmount = NewCoins;
			capability.syncPlayerVariables(entity);
		});
		Entity trader = new Object() {
			public Entity get(LevelAccessor world, String uuid) {
				try {
					// Off a ServerLevel, or when CurrentlyTrading does not parse as a UUID, the
					// trader is null and no stock changes.
					if (world instanceof ServerLevel serverLevel)
						return serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
					return null;
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, vars.CurrentlyTrading);
		if (trader instanceof LivingEntity)
			trader.getPersistentData().m_128347_("limit4", trader.getPersistentData().m_128459_("limit4") - 1);
	}
}
