// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.DoubleTag: an immutable double tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double data;

	DoubleTag(double data) {
		this.data = data;
	}

	// valueOf
	public static DoubleTag m_128500_(double data) {
		// Zero is not shared here, unlike Minecraft's ZERO instance.
		return new DoubleTag(data);
	}

	public byte m_7060_() {
		return 6;
	}

	public Tag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeDouble(data);
	}

	public Number m_8103_() {
		return data;
	}

	@Override
	public String toString() {
		return data + "d";
	}
}
