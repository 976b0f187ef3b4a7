// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeMap: an entity's attribute instances, made on demand from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		AttributeInstance inst = attributes.get(attribute);
		if (inst == null) {
			// Passes a no-op dirty callback, where vanilla's map records each changed attribute
			// for syncing.
			inst = supplier.m_22250_(i -> {
			}, attribute);
			if (inst != null)
				attributes.put(attribute, inst);
		}
		return inst;
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance inst = attributes.get(attribute);
		return inst != null ? inst.m_22135_() : supplier.m_22245_(attribute);
	}

}
