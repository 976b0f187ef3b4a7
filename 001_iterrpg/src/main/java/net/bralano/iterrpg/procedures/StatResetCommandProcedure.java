/*
 * Zeroes a player's stat progress: the four multipliers and the four experience values in the
 * capability, then the four stat attributes. Both public entry points reach the same private
 * method, one from a login event and one from a plain entity.
 */
package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.network.IterRpgModVariables;

/**
 * Not on the Forge event bus, so a login keeps the player's stats; the reset runs only when
 * invoked directly, as statreset does.
 */
public class StatResetCommandProcedure {
	/**
	 * The event's entity, the player who logged in, is passed on together with the event to the
	 * shared reset.
	 */
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Zeroes all four multipliers, all four experience values and the four stat attributes.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that hold only an entity; no event is passed.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each field is written in its own ifPresent with its own sync. A player without the
	 * capability keeps those values, but the attribute resets below still run.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.multiplier_str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.multiplier_dex = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.multiplier_wis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.multiplier_vit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.experience_str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.experience_dex = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.experience_wis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.experience_vit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// From here the entity is cast to LivingEntity, so callers must pass a living entity.
			// Null has already returned above, but any other non-living entity fails the cast.
			// Each attribute returned by m_21051_ is set to 0 through m_22100_.
			double _setval = 0;
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22100_(_setval);
		}
		{
			double _setval = 0;
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22100_(_setval);
		}
		{
			double _setval = 0;
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATWISDOM.get()).m_22100_(_setval);
		}
		{
			double _setval = 0;
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22100_(_setval);
		}
	}
}
