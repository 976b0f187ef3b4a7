// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeSupplier: the attributes (with base values) an entity type has.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	public AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		// Copied into a mutable map, where vanilla keeps an immutable copy.
		this.instances = new LinkedHashMap<>(instances);
	}

	private AttributeInstance getAttributeInstance(Attribute attribute) {
		AttributeInstance inst = instances.get(attribute);
		if (inst == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return inst;
	}

	public double m_22245_(Attribute attribute) {
		return getAttributeInstance(attribute).m_22135_();
	}

	public AttributeInstance m_22250_(Consumer<AttributeInstance> onDirty, Attribute attribute) {
		AttributeInstance template = instances.get(attribute);
		if (template == null)
			return null;
		AttributeInstance inst = new AttributeInstance(attribute, onDirty);
		inst.m_22102_(template);
		return inst;
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	// host: a builder holding a copy of this supplier, to add more attributes (EntityAttributeModificationEvent)
	public Builder hostToBuilder() {
		return new Builder(this);
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();
		private boolean instanceFrozen;

		public Builder() {
		}

		public Builder(AttributeSupplier supplier) {
			for (Map.Entry<Attribute, AttributeInstance> e : supplier.instances.entrySet()) {
				AttributeInstance inst = new AttributeInstance(e.getKey(), i -> {
					if (instanceFrozen)
						throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + e.getKey());
				});
				inst.m_22102_(e.getValue());
				builder.put(e.getKey(), inst);
			}
		}

		private AttributeInstance create(Attribute attribute) {
			AttributeInstance inst = new AttributeInstance(attribute, i -> {
				if (instanceFrozen)
					throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute);
			});
			builder.put(attribute, inst);
			return inst;
		}

		public Builder m_22266_(Attribute attribute) {
			create(attribute);
			return this;
		}

		public Builder m_22268_(Attribute attribute, double value) {
			create(attribute).m_22100_(value);
			return this;
		}

		public AttributeSupplier m_22265_() {
			instanceFrozen = true;
			return new AttributeSupplier(builder);
		}
	}
}
