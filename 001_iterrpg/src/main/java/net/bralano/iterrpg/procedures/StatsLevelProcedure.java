/*
 * Converts damage dealt and taken by players into stat experience. A Forge event subscriber
 * receives each LivingAttackEvent and forwards the source, the victim, the direct and causing
 * entities and the amount to a private handler. An attacking player earns wisdom, dexterity or
 * strength experience depending on the kind of damage, and StatsExpLevelupProcedure then checks
 * for level-ups. A player being hit earns vitality experience equal to the amount, and
 * StatsExpLevelUpVitProcedure runs. Experience lives in the player variables capability, and each
 * write is synced at once.
 */
package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.network.IterRpgModVariables;

@Mod.EventBusSubscriber
public class StatsLevelProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// m_7640_ fills the immediate source parameter and m_7639_ fills the source parameter,
			// in the handler's parameter order.
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, damagesource, entity, immediatesourceentity, sourceentity, amount);
	}

	/**
	 * All four arguments must be non-null. An attack with no source entity therefore returns here,
	 * and the victim gains no vitality experience either.
	 */
	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		
		// Only player attackers earn experience. Hits below 0.025, and damage sources tagged
		// forge:ignore_bonus, are ignored. The branches below are exclusive, so a magic projectile
		// that also matches a later damage type only feeds wisdom.
		if ((sourceentity instanceof Player && !damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:ignore_bonus")))) && amount >= 0.025) {
			if (immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_projectiles")))
					|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage")))) {
				{
					// Each update reads the current value, adds to it and writes the sum back
					// through ifPresent. Without the capability, the sum is computed from a fresh
					// PlayerVariables and then discarded.
					double _setval = sourceentity
							.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).experience_wis
							+ amount;
					sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.experience_wis = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (damagesource.m_276093_(DamageTypes.f_268714_)) {
				{
					// This damage type splits the amount evenly, so a 6-point hit adds 3 to
					// dexterity and 3 to strength.
					double _setval = sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables()).experience_dex + (amount / 2);
					sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.experience_dex = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables()).experience_str + (amount / 2);
					sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.experience_str = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (damagesource.m_276093_(DamageTypes.f_268739_) || damagesource.m_276093_(DamageTypes.f_268425_)
					&& !immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_projectiles")))) {
				{
					// In the condition above, && binds tighter than ||. f_268739_ alone qualifies,
					// while f_268425_ also needs a source that is not a magic projectile. Either
					// way the full amount goes to dexterity.
					double _setval = sourceentity
							.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).experience_dex
							+ amount;
					sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.experience_dex = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (damagesource.m_276093_(DamageTypes.f_268464_)) {
				{
					// Only f_268464_ damage gives strength the full amount. A hit matching none of
					// the branches adds no experience.
					double _setval = sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new IterRpgModVariables.PlayerVariables()).experience_str + amount;
					sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.experience_str = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// The level-up check runs after every qualifying player hit, even when no branch
			// changed any experience.
			StatsExpLevelupProcedure.execute(sourceentity);
		}
		// This check is independent of the attacker branch, so in a fight between players one hit
		// gives both sides experience. The victim's vitality gain ignores the damage type and the
		// ignore_bonus tag.
		if (entity instanceof Player) {
			{
				double _setval = entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).experience_vit + amount;
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.experience_vit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			StatsExpLevelUpVitProcedure.execute(entity);
		}
	}
}
