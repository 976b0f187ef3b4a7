// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeModificationEvent: adds go into builders the host writes back to DefaultAttributes.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;
	private final List<EntityType<? extends LivingEntity>> entityTypes;
	private final Map<EntityType<?>, Set<Attribute>> added = new HashMap<>();

	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> mapIn) {
		this.entityAttributes = mapIn;
		this.entityTypes = new ArrayList<>(mapIn.keySet());
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		AttributeSupplier.Builder attributes = entityAttributes.get(entityType);
		if (attributes == null)
			return;
		attributes.m_22268_(attribute, value);
		added.computeIfAbsent(entityType, t -> new HashSet<>()).add(attribute);
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		AttributeSupplier.Builder attributes = entityAttributes.get(entityType);
		if (attributes == null)
			return;
		attributes.m_22266_(attribute);
		added.computeIfAbsent(entityType, t -> new HashSet<>()).add(attribute);
	}

	public boolean has(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		return added.getOrDefault(entityType, Set.of()).contains(attribute);
	}

}
