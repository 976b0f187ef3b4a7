// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeModificationEvent: adds go into builders the host writes back to DefaultAttributes.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;

	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> mapIn) {
		this.entityAttributes = mapIn;
	}

	/**
	 * This is the only overload here; Forge also has an add with a base value.
	 */
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		AttributeSupplier.Builder attributes = entityAttributes.get(entityType);
		if (attributes == null)
			return;
		attributes.m_22266_(attribute);
	}

}
