// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.RangedAttribute: values clamped to [min, max].
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double minValue;
	private final double maxValue;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		this.minValue = min;
		this.maxValue = max;
		if (min > max)
			throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		if (defaultValue < min)
			throw new IllegalArgumentException("Default value cannot be lower than minimum value!");
		if (defaultValue > max)
			throw new IllegalArgumentException("Default value cannot be bigger than maximum value!");
	}

	@Override
	public double m_6740_(double value) {
		return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value));
	}
}
