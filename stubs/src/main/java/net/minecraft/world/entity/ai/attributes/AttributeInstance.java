// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeInstance: base value and modifiers by UUID, the three operations, clamped by the attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<AttributeModifier.Operation, Map<UUID, AttributeModifier>> modifiersByOperation = new EnumMap<>(
			AttributeModifier.Operation.class);
	private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
	private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
	private double baseValue;
	private boolean dirty = true;
	private double cachedValue;
	private final Consumer<AttributeInstance> onDirty;

	public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.onDirty = onDirty;
		this.baseValue = attribute.m_22082_();
		for (AttributeModifier.Operation op : AttributeModifier.Operation.values())
			modifiersByOperation.put(op, new LinkedHashMap<>());
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		if (value != baseValue) {
			baseValue = value;
			setDirty();
		}
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifierById.get(modifier.m_22209_()) != null;
	}

	private void addModifier(AttributeModifier modifier) {
		AttributeModifier old = modifierById.putIfAbsent(modifier.m_22209_(), modifier);
		if (old != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiersByOperation.get(modifier.m_22217_()).put(modifier.m_22209_(), modifier);
		setDirty();
	}

	public void m_22125_(AttributeModifier modifier) {
		addModifier(modifier);
	}

	public void m_22118_(AttributeModifier modifier) {
		addModifier(modifier);
		permanentModifiers.add(modifier);
	}

	protected void setDirty() {
		dirty = true;
		if (onDirty != null)
			onDirty.accept(this);
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.m_22209_());
	}

	public void m_22120_(UUID id) {
		AttributeModifier m = modifierById.remove(id);
		if (m != null) {
			modifiersByOperation.get(m.m_22217_()).remove(id);
			permanentModifiers.remove(m);
			setDirty();
		}
	}

	public double m_22135_() {
		if (dirty) {
			cachedValue = calculateValue();
			dirty = false;
		}
		return cachedValue;
	}

	private double calculateValue() {
		double d0 = m_22115_();
		for (AttributeModifier m : modifiersByOperation.get(AttributeModifier.Operation.ADDITION).values())
			d0 += m.m_22218_();
		double d1 = d0;
		for (AttributeModifier m : modifiersByOperation.get(AttributeModifier.Operation.MULTIPLY_BASE).values())
			d1 += d0 * m.m_22218_();
		for (AttributeModifier m : modifiersByOperation.get(AttributeModifier.Operation.MULTIPLY_TOTAL).values())
			d1 *= 1.0D + m.m_22218_();
		return attribute.m_6740_(d1);
	}

	/**
	 * Unlike vanilla, which fires the dirty callback only once after copying, each copied modifier
	 * here goes through addModifier, so onDirty also runs once per modifier.
	 */
	public void m_22102_(AttributeInstance other) {
		baseValue = other.baseValue;
		modifierById.clear();
		permanentModifiers.clear();
		for (Map<UUID, AttributeModifier> map : modifiersByOperation.values())
			map.clear();
		for (AttributeModifier m : other.modifierById.values())
			addModifier(m);
		permanentModifiers.addAll(other.permanentModifiers);
		setDirty();
	}
}
