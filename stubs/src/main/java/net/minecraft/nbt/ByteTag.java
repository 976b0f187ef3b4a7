// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteTag: an immutable byte tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte data;

	ByteTag(byte data) {
		this.data = data;
	}

	// valueOf
	public static ByteTag m_128266_(byte data) {
		// A new tag each call; Minecraft returns a cached instance.
		return new ByteTag(data);
	}

	// valueOf(boolean)
	public static ByteTag m_128273_(boolean value) {
		return new ByteTag((byte) (value ? 1 : 0));
	}

	public byte m_7060_() {
		return 1;
	}

	public Tag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeByte(data);
	}

	public Number m_8103_() {
		return data;
	}

	@Override
	public String toString() {
		return data + "b";
	}
}
