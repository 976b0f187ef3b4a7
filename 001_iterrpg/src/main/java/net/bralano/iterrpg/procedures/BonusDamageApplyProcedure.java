/*
 * Listens for Forge's LivingAttackEvent and passes the direct entity (m_7640_) and the source
 * entity (m_7639_) to the private execute; the public overload does the same with a null event,
 * which is never read. When a player's hit has one of the DamageTypes f_268739_ or f_268425_, and
 * the hit is not from a projectile tagged forge:magic_projectiles, it adds a second hit of
 * "iter_rpg:bonus_damage". That hit is sized from the player's attributes. The bonus DamageSource
 * is built with no entity, so when it raises this event again the null checks end it there instead
 * of looping.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModAttributes;

@Mod.EventBusSubscriber
public class BonusDamageApplyProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_(),
					event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity,
			double amount) {
		execute(null, world, damagesource, entity, immediatesourceentity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity,
			double amount) {
		if (damagesource == null || entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		boolean dodamage = false;
		double str = 0;
		double dex = 0;
		double wis = 0;
		double damageamount = 0;
		// Hits under 0.05 and sources tagged forge:ignore_bonus get no bonus.
		if ((sourceentity instanceof Player) && !(damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:ignore_bonus")))) && amount >= 0.05) {
			dodamage = false;
			damageamount = 0;
			// The casts rely on the Player test just above. str and wis only decide whether the
			// bonus applies; they never enter the amount.
			str = ((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22135_();
			dex = ((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_();
			wis = ((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATWISDOM.get()).m_22135_();
			// Any attribute away from its neutral value opens the bonus: RANGEDDAMAGE other than
			// 1, FLATRANGEDDAMAGE other than 0, or any of the three stats above 0.
			if (((((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.RANGEDDAMAGE.get()).m_22135_() != 1)
					|| (((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.FLATRANGEDDAMAGE.get()).m_22135_() != 0) || wis > 0 || str > 0 || dex > 0)
					&& (damagesource.m_276093_(DamageTypes.f_268739_) || damagesource.m_276093_(DamageTypes.f_268425_))
					&& !(immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_projectiles"))))) {
				dodamage = true;
				// The amount is dex*0.05 + amount/50*dex + amount*(RANGEDDAMAGE-1) +
				// FLATRANGEDDAMAGE. For example, dex 10, amount 6, RANGEDDAMAGE 1.5 and flat 2
				// give 0.5 + 1.2 + 3 + 2 = 6.7.
				damageamount = damageamount + (((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_()) * 0.05 + amount / 50
						* ((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_()
						+ amount * (((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.RANGEDDAMAGE.get()).m_22135_() - 1)
						+ ((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.FLATRANGEDDAMAGE.get()).m_22135_();
			}
			if (dodamage) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:bonus_damage")))), ((float) damageamount));
				// Zeroed after the bonus call, so whatever value m_6469_ left in f_19802_ does not
				// carry over into the hit that raised the event.
				entity.f_19802_ = 0;
				// If the bonus leaves the target failing m_6084_, the projectile is removed, but
				// only where its level's m_5776_ is false.
				if ((damagesource.m_276093_(DamageTypes.f_268739_) || damagesource.m_276093_(DamageTypes.f_268425_)) && !entity.m_6084_() && !immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
	}
}
