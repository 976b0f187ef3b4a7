// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ShortTag: an immutable short tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
	private final short data;

	ShortTag(short data) {
		this.data = data;
	}

	// valueOf
	public static ShortTag m_129258_(short data) {
		// Always a new object; Minecraft reuses cached tags for small values.
		return new ShortTag(data);
	}

	public byte m_7060_() {
		return 2;
	}

	public Tag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeShort(data);
	}

	public Number m_8103_() {
		return data;
	}

	@Override
	public String toString() {
		return data + "s";
	}
}
