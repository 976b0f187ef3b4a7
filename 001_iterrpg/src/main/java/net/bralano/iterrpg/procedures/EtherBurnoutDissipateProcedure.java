package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.network.IterRpgModVariables;

/**
 * Each player tick, ether burnout loses a twentieth of the BASEETHERBURNOUTDISSIPATION attribute
 * (its value each second), the threshold follows BASEETHERBURNOUTTHRESHOLD, and the armour and
 * melee cooldowns run down by 1. None falls below 0.
 */
@Mod.EventBusSubscriber
public class EtherBurnoutDissipateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each player tick counts once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The cast holds because the only caller passes a player, and a player is a LivingEntity.
		double dissipation = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTDISSIPATION.get()).m_22135_();
		double threshold = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTTHRESHOLD.get()).m_22135_();
		entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// With a dissipation of 2, burnout drops by 0.1 per tick, which is 2 per second. A
			// remainder of 0.05 becomes 0, not less.
			double burnout = Math.max(0, capability.EtherBurnout - dissipation / 20);
			double passiveCooldown = Math.max(0, capability.ElementalArmorAttackPassiveCooldown - 1);
			double meleeCooldown = Math.max(0, capability.MeleeAttackCooldown - 1);
			// Synced only when something changed, not on every tick.
			if (burnout != capability.EtherBurnout || threshold != capability.EtherBurnoutThreshold || passiveCooldown != capability.ElementalArmorAttackPassiveCooldown || meleeCooldown != capability.MeleeAttackCooldown) {
				capability.EtherBurnout = burnout;
				// The threshold is copied straight from the attribute, so an attribute change
				// alone is enough to trigger a sync.
				capability.EtherBurnoutThreshold = threshold;
				capability.ElementalArmorAttackPassiveCooldown = passiveCooldown;
				capability.MeleeAttackCooldown = meleeCooldown;
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
