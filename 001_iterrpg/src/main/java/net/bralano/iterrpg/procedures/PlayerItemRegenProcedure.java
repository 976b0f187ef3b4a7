/*
 * Turns the item regeneration attribute into healing at the end of each player tick. While the
 * attribute is positive and health is below maximum, its value accumulates in the synced RegenTick
 * variable. Each full 20 then converts into one heal and takes 0.1 from the player's food data.
 * Otherwise RegenTick is reset to zero, so partial progress is lost once health is full.
 */
package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.network.IterRpgModVariables;

@Mod.EventBusSubscriber
public class PlayerItemRegenProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase runs the logic once per tick instead of once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the entity must be a LivingEntity because of the
	 * casts below.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((LivingEntity) entity).m_21051_(IterRpgModAttributes.ITEMREGENERATION.get()).m_22135_() > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
			{
				// Adds the attribute value on each tick, e.g. a value of 5 reaches 20 after four
				// ticks, giving one heal every four ticks.
				double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).RegenTick + ((LivingEntity) entity).m_21051_(IterRpgModAttributes.ITEMREGENERATION.get()).m_22135_();
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RegenTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// every 20 accumulated points heal one health
			if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).RegenTick >= 20) {
				// The heals are counted once, before RegenTick drops by 20 a pass. So 40 yields
				// two heals, and 50 yields two and leaves 10.
				for (int index0 = (int) (Math.floor((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).RegenTick / 20)); index0 > 0; index0--) {
					{
						double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).RegenTick - 20;
						entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RegenTick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only a living entity is healed, but RegenTick is still spent on a dead one.
					if (entity.m_6084_()) {
						if (entity instanceof Player _plr)
							_plr.m_36324_().m_38717_((float) ((entity instanceof Player _plrHas ? _plrHas.m_36324_().m_38722_() : 0) - 0.1));
						// With regeneration already active, health rises by one directly;
						// otherwise the server applies a one-tick, amplifier-8 effect with hidden
						// particles and lets that do the healing.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false)) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1, 8, true, false));
						}
					}
				}
			}
		} else {
			{
				// Reached when the attribute is zero or negative or when health is already full.
				double _setval = 0;
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RegenTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
