// Stand-in for Forge's net.minecraftforge.event.ItemAttributeModifierEvent: a real modifier map (attribute -> modifiers) for one stack and slot.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * This stub uses a Map of lists where Forge uses a Multimap, and it lacks Forge's remove, clear
 * and getOriginalModifiers methods, so modifiers can only be added.
 */
public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slotType;
	private final Map<Attribute, Collection<AttributeModifier>> originalModifiers;
	private Map<Attribute, Collection<AttributeModifier>> modifiers;

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType, Map<Attribute, ? extends Collection<AttributeModifier>> modifiers) {
		this.stack = stack;
		this.slotType = slotType;
		Map<Attribute, Collection<AttributeModifier>> copy = new LinkedHashMap<>();
		modifiers.forEach((a, c) -> copy.put(a, Collections.unmodifiableList(new ArrayList<>(c))));
		this.originalModifiers = Collections.unmodifiableMap(copy);
	}

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType) {
		this(stack, slotType, Map.of());
	}

	private Map<Attribute, Collection<AttributeModifier>> getModifiableMap() {
		if (modifiers == null) {
			modifiers = new LinkedHashMap<>();
			originalModifiers.forEach((a, c) -> modifiers.put(a, new ArrayList<>(c)));
		}
		return modifiers;
	}

	public Map<Attribute, Collection<AttributeModifier>> getModifiers() {
		return modifiers == null ? originalModifiers : Collections.unmodifiableMap(modifiers);
	}

	public boolean addModifier(Attribute attribute, AttributeModifier modifier) {
		return getModifiableMap().computeIfAbsent(attribute, a -> new ArrayList<>()).add(modifier);
	}

	public EquipmentSlot getSlotType() {
		return slotType;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
