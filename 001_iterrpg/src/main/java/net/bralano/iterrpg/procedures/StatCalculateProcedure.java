/*
 * Rebuilds stat-derived attribute modifiers on a player at login, or whenever execute(Entity) is
 * called. Each of the strength, dexterity, vitality and wisdom attributes is scaled by 3% per
 * point of its matching multiplier from the capability. The scaled value then sets the amounts of
 * modifiers on vanilla and mod attributes. Every modifier has a fixed UUID and is rewritten with
 * the same remove, check and add steps, so repeat runs replace the amounts instead of stacking
 * them.
 */
package net.bralano.iterrpg.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.network.IterRpgModVariables;

@Mod.EventBusSubscriber
public class StatCalculateProcedure {
	/**
	 * Runs on each login, so modifiers saved on the player are recomputed from the current stat
	 * values.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Does the same work without an event, and the body never reads the event argument. The entity
	 * must be a LivingEntity that carries every attribute used below, because each m_21051_ result
	 * is used directly.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		var statvalue = 0.0;
		String DamageUUID = "";
		String DamageMultUUID = "";
		String SpeedUUID = "";
		String AttackSpeedUUID = "";
		// These fixed UUIDs identify the modifiers between runs. Changing one leaves the permanent
		// modifier already saved on existing players, and this code can then no longer remove it.
		DamageUUID = "ecf032c2-0d72-384b-b8ec-e5fcd02cca6b";
		DamageMultUUID = "2a598732-db67-3b73-bc34-0af2f9df2f6f";
		SpeedUUID = "f73a9587-2d69-3386-886b-3c175c7b1735";
		AttackSpeedUUID = "49dcd5aa-2536-3712-ac17-9c0a124660fa";
		String HealthUUID = "";
		String ToughnessUUID = "";
		String ItemGenUUID = "";
		String ThresholdUUID = "";
		String SpellpowerUUID = "";
		String DissipationUUID = "";
		String CooldownUUID = "";
		HealthUUID = "7b59255f-dddf-37b4-b448-1ffdef131686";
		ToughnessUUID = "81500bc8-dd81-386b-84fa-ecb016132aea";
		ItemGenUUID = "c96c8304-e59c-32eb-8d84-8bbe72e1dc75";
		SpellpowerUUID = "8db784e5-d79c-3ade-8a8b-c28098bf2209";
		CooldownUUID = "1855b36d-033b-3229-82df-3e39889d4965";
		DissipationUUID = "613dd74e-9036-37c4-93ac-2fe4aed914e8";
		ThresholdUUID = "1b6de535-5942-383e-a239-239bea66777a";
		// The read is m_22135_ of the STATSTRENGTH instance. For example, strength 10 with
		// multiplier_str 5 gives 10 × (1 + 0.15) = 11.5.
		statvalue = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22135_();
		statvalue = statvalue * (1 + ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_str * 0.03));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22130_(new AttributeModifier(UUID.fromString(DamageUUID), "Damage", statvalue * 0.025, AttributeModifier.Operation.ADDITION));
		// Each modifier follows the same steps. The m_22130_ call above removes by the fixed UUID.
		// Then m_22109_ is tested, and m_22118_ adds the new amount only when that test is false.
		// At 11.5 this modifier is 0.2875 as ADDITION.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22109_(new AttributeModifier(UUID.fromString(DamageUUID), "Damage", statvalue * 0.025, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22118_(new AttributeModifier(UUID.fromString(DamageUUID), "Damage", statvalue * 0.025, AttributeModifier.Operation.ADDITION));
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22130_(new AttributeModifier(UUID.fromString(DamageMultUUID), "Damage", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL));
		// This second damage modifier is MULTIPLY_TOTAL at 1% per scaled point, so 11.5 gives
		// 0.115. It is applied on top of the value after the ADDITION modifiers.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22109_(new AttributeModifier(UUID.fromString(DamageMultUUID), "Damage", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22118_(new AttributeModifier(UUID.fromString(DamageMultUUID), "Damage", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// Dexterity feeds both the Speed and the Attack speed modifiers at 1% per scaled point.
		// For example, dexterity 10 with multiplier_dex 0 gives 0.1 to each.
		statvalue = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_();
		statvalue = statvalue * (1 + ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_dex * 0.03));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22130_(new AttributeModifier(UUID.fromString(SpeedUUID), "Speed", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_BASE));
		// Speed uses MULTIPLY_BASE, which scales only the base value. Attack speed below uses
		// MULTIPLY_TOTAL, which scales the final total.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22109_(new AttributeModifier(UUID.fromString(SpeedUUID), "Speed", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_BASE))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22118_(new AttributeModifier(UUID.fromString(SpeedUUID), "Speed", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_BASE));
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22283_)
				.m_22130_(new AttributeModifier(UUID.fromString(AttackSpeedUUID), "Attack speed", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL));
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22283_)
				.m_22109_(new AttributeModifier(UUID.fromString(AttackSpeedUUID), "Attack speed", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22283_)
					.m_22118_(new AttributeModifier(UUID.fromString(AttackSpeedUUID), "Attack speed", statvalue * 0.01, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// Vitality 10 gives +4 max health, +1 armor toughness and +0.04 item regeneration, all flat.
		statvalue = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22135_();
		// multiplier_vit scales vitality by the same 3% per point. Vitality 10 with multiplier_vit
		// 10 becomes 13, which gives 5.2 health, 1.3 toughness and 0.052 regen.
		statvalue = statvalue * (1 + ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_vit * 0.03));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22130_(new AttributeModifier(UUID.fromString(HealthUUID), "Max Health", statvalue * 0.4, AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22109_(new AttributeModifier(UUID.fromString(HealthUUID), "Max Health", statvalue * 0.4, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22118_(new AttributeModifier(UUID.fromString(HealthUUID), "Max Health", statvalue * 0.4, AttributeModifier.Operation.ADDITION));
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22130_(new AttributeModifier(UUID.fromString(ToughnessUUID), "Armor", statvalue * 0.1, AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22285_)
				.m_22109_(new AttributeModifier(UUID.fromString(ToughnessUUID), "Armor", statvalue * 0.1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22118_(new AttributeModifier(UUID.fromString(ToughnessUUID), "Armor", statvalue * 0.1, AttributeModifier.Operation.ADDITION));
		}
		((LivingEntity) entity).m_21051_(IterRpgModAttributes.ITEMREGENERATION.get())
				.m_22130_(new AttributeModifier(UUID.fromString(ItemGenUUID), "Regen", statvalue * 0.004, AttributeModifier.Operation.ADDITION));
		// Regen goes to the mod's ITEMREGENERATION attribute as a flat 0.004 per scaled point.
		if (!((LivingEntity) entity).m_21051_(IterRpgModAttributes.ITEMREGENERATION.get())
				.m_22109_(new AttributeModifier(UUID.fromString(ItemGenUUID), "Regen", statvalue * 0.004, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.ITEMREGENERATION.get())
					.m_22118_(new AttributeModifier(UUID.fromString(ItemGenUUID), "Regen", statvalue * 0.004, AttributeModifier.Operation.ADDITION));
		}
		statvalue = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATWISDOM.get()).m_22135_();
		// For example, wisdom 10 with multiplier_wis 0 stays 10. The four modifiers below then get
		// 0.2 dissipation, +20 threshold, +0.25 spellpower and -0.025 cooldown.
		statvalue = statvalue * (1 + ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).multiplier_wis * 0.03));
		((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTDISSIPATION.get())
				.m_22130_(new AttributeModifier(UUID.fromString(DissipationUUID), "Ether Dissipation", statvalue * 0.02, AttributeModifier.Operation.MULTIPLY_TOTAL));
		// Dissipation is MULTIPLY_TOTAL at 2% per scaled point, so it raises the final value of
		// BASEETHERBURNOUTDISSIPATION.
		if (!((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTDISSIPATION.get())
				.m_22109_(new AttributeModifier(UUID.fromString(DissipationUUID), "Ether Dissipation", statvalue * 0.02, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTDISSIPATION.get())
					.m_22118_(new AttributeModifier(UUID.fromString(DissipationUUID), "Ether Dissipation", statvalue * 0.02, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTTHRESHOLD.get())
				.m_22130_(new AttributeModifier(UUID.fromString(ThresholdUUID), "Ether Threshold", statvalue * 2, AttributeModifier.Operation.ADDITION));
		// Threshold is the largest flat gain, 2 per scaled point of wisdom.
		if (!((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTTHRESHOLD.get())
				.m_22109_(new AttributeModifier(UUID.fromString(ThresholdUUID), "Ether Threshold", statvalue * 2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.BASEETHERBURNOUTTHRESHOLD.get())
					.m_22118_(new AttributeModifier(UUID.fromString(ThresholdUUID), "Ether Threshold", statvalue * 2, AttributeModifier.Operation.ADDITION));
		}
		((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCASTINGPOWER.get())
				.m_22130_(new AttributeModifier(UUID.fromString(SpellpowerUUID), "Spellpower", statvalue * 0.025, AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCASTINGPOWER.get())
				.m_22109_(new AttributeModifier(UUID.fromString(SpellpowerUUID), "Spellpower", statvalue * 0.025, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCASTINGPOWER.get())
					.m_22118_(new AttributeModifier(UUID.fromString(SpellpowerUUID), "Spellpower", statvalue * 0.025, AttributeModifier.Operation.ADDITION));
		}
		((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCOOLDOWN.get())
				.m_22130_(new AttributeModifier(UUID.fromString(CooldownUUID), "Spell coolown", statvalue * -0.0025, AttributeModifier.Operation.MULTIPLY_TOTAL));
		// This MULTIPLY_TOTAL amount is negative, so it lowers the final SPELLCOOLDOWN by 0.25%
		// per scaled point. At 10 it is 2.5% lower, and at 400 the factor reaches 1 - 1.0 = 0.
		if (!((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCOOLDOWN.get())
				.m_22109_(new AttributeModifier(UUID.fromString(CooldownUUID), "Spell coolown", statvalue * -0.0025, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCOOLDOWN.get())
					.m_22118_(new AttributeModifier(UUID.fromString(CooldownUUID), "Spell coolown", statvalue * -0.0025, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}
}
