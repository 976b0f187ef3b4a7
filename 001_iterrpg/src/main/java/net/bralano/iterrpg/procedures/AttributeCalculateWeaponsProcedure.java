/*
 * Adds main-hand attribute modifiers to weapons when Forge builds an item stack's modifier list:
 * extra entity reach for spears, knockback for flails, and enchantment-scaled bullet damage for
 * the dwarven handcannon. The public single-argument execute passes a null event. Every branch
 * needs a live ItemAttributeModifierEvent, so that path adds nothing.
 */
package net.bralano.iterrpg.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModItems;

@Mod.EventBusSubscriber
public class AttributeCalculateWeaponsProcedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		String bulletdamageWeapon = "";
		String SpearEntityReach = "";
		// Fixed UUIDs give each modifier the same identity every time the event fires for a stack.
		bulletdamageWeapon = "8c2aeb3d-1ddc-430b-9257-e9d14093bc0b";
		SpearEntityReach = "25dbb59e-e4d5-3e0b-9f78-0a2a506ce0d7";
		if (itemstack.is(ItemTags.create(new ResourceLocation("forge:spear")))) {
			// All spears share one reach UUID; this item gets 1.75 extra reach and every other
			// spear gets 1.25.
			if (itemstack.getItem() == IterRpgModItems.ETERNAL_TORRENT.get()) {
				{
					// Only the main-hand slot query receives the modifier; queries for other slots
					// leave the list unchanged.
					if (event instanceof ItemAttributeModifierEvent _ae && _ae.getSlotType() == EquipmentSlot.MAINHAND)
						_ae.addModifier(ForgeMod.ENTITY_REACH.get(),
							new AttributeModifier(UUID.fromString(SpearEntityReach), "Attack range", 1.75, AttributeModifier.Operation.ADDITION));
				}
			} else {
				{
					if (event instanceof ItemAttributeModifierEvent _ae && _ae.getSlotType() == EquipmentSlot.MAINHAND)
						_ae.addModifier(ForgeMod.ENTITY_REACH.get(),
							new AttributeModifier(UUID.fromString(SpearEntityReach), "Attack range", 1.25, AttributeModifier.Operation.ADDITION));
				}
			}
		}
		// This check is independent of the spear check, so an item tagged as both gets both
		// modifiers.
		if (itemstack.is(ItemTags.create(new ResourceLocation("forge:flail")))) {
			{
				if (event instanceof ItemAttributeModifierEvent _ae && _ae.getSlotType() == EquipmentSlot.MAINHAND)
					_ae.addModifier(Attributes.ATTACK_KNOCKBACK,
						new AttributeModifier(UUID.fromString("6ca9e4a7-32eb-339d-a5ec-d22512529e17"), "Attack knockback", 1, AttributeModifier.Operation.ADDITION));
			}
		}
		if (itemstack.getItem() == IterRpgModItems.DWARVEN_HANDCANNON.get()) {
			{
				// Firepower adds 4% per level, so level 5 gives 6.0001 * 1.2 = 7.20012 bullet
				// damage.
				if (event instanceof ItemAttributeModifierEvent _ae && _ae.getSlotType() == EquipmentSlot.MAINHAND)
					_ae.addModifier(IterRpgModAttributes.BULLETDAMAGE.get(),
							new AttributeModifier(UUID.fromString(bulletdamageWeapon), "Bullet damage", 6.0001* (1 + itemstack.getEnchantmentLevel(IterRpgModEnchantments.FIREPOWER.get()) * 0.04), AttributeModifier.Operation.ADDITION));
			}
		}
	}
}
