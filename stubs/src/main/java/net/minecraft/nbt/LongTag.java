// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.LongTag: an immutable long tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
	private final long data;

	LongTag(long data) {
		this.data = data;
	}

	// valueOf
	public static LongTag m_128882_(long data) {
		// Always a new object; Minecraft reuses cached tags for small values.
		return new LongTag(data);
	}

	public byte m_7060_() {
		return 4;
	}

	public Tag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeLong(data);
	}

	public Number m_8103_() {
		return data;
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
