// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeModifier: id, name, amount and operation; equal by id.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
	private final double amount;
	private final Operation operation;
	private final Supplier<String> nameGetter;
	private final UUID id;

	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.randomUUID(), () -> name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this(id, () -> name, amount, operation);
	}

	public AttributeModifier(UUID id, Supplier<String> nameGetter, double amount, Operation operation) {
		this.id = id;
		this.nameGetter = nameGetter;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() {
		return id;
	}

	public Operation m_22217_() {
		return operation;
	}

	public double m_22218_() {
		return amount;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof AttributeModifier m && id.equals(m.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + nameGetter.get() + "', id=" + id + "}";
	}

	/**
	 * Vanilla also converts an operation to and from its int value; here the value and the table
	 * are only stored.
	 */
	public enum Operation {
		ADDITION(0), MULTIPLY_BASE(1), MULTIPLY_TOTAL(2);

		private static final Operation[] OPERATIONS = { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL };
		private final int value;

		Operation(int value) {
			this.value = value;
		}

	}
}
