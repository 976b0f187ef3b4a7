// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.IntTag: an immutable int tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Each call makes a new tag, while Minecraft caches small values.
 */
public class IntTag extends NumericTag {
	private final int data;

	IntTag(int data) {
		this.data = data;
	}

	// valueOf
	public static IntTag m_128679_(int data) {
		return new IntTag(data);
	}

	public byte m_7060_() {
		return 3;
	}

	public Tag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeInt(data);
	}

	public Number m_8103_() {
		return data;
	}

	@Override
	public String toString() {
		return data + "";
	}
}
