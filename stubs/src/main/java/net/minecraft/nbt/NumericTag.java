// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NumericTag: a number-valued tag with widening getters.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected NumericTag() {
	}

	// getAsNumber
	public abstract Number m_8103_();

	// getAsInt
	public int m_7047_() {
		// Float values are truncated here, while Minecraft floors them.
		return m_8103_().intValue();
	}

	// getAsByte
	public byte m_7063_() {
		return m_8103_().byteValue();
	}

	// getAsDouble
	public double m_7061_() {
		return m_8103_().doubleValue();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && m_8103_().equals(((NumericTag) o).m_8103_());
	}

	@Override
	public int hashCode() {
		return m_8103_().hashCode();
	}
}
