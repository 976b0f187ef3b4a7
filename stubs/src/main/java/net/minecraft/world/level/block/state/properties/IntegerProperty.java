// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.IntegerProperty: an int property over min..max.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

public class IntegerProperty extends Property<Integer> {
	private final Set<Integer> values;
	private final int min;
	private final int max;

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		if (min < 0)
			throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		if (max <= min)
			throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		this.min = min;
		this.max = max;
		Set<Integer> set = new LinkedHashSet<>();
		for (int i = min; i <= max; i++)
			set.add(i);
		this.values = java.util.Collections.unmodifiableSet(set);
	}

	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> m_6908_() {
		return values;
	}

	@Override
	public String m_6940_(Integer value) {
		return value.toString();
	}

	@Override
	public Optional<Integer> m_6215_(String value) {
		try {
			int i = Integer.parseInt(value);
			return i >= min && i <= max ? Optional.of(i) : Optional.empty();
		} catch (NumberFormatException e) {
			return Optional.empty();
		}
	}
}
