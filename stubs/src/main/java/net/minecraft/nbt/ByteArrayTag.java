// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteArrayTag: a byte array tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag implements Tag {
	private byte[] data;

	public ByteArrayTag(byte[] data) {
		this.data = data;
	}

	public int size() {
		return data.length;
	}

	public byte m_7060_() {
		return 7;
	}

	public Tag m_6426_() {
		return new ByteArrayTag(data.clone());
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeInt(data.length);
		for (byte v : data)
			output.writeByte(v);
	}

	@Override
	public String toString() {
		// Minecraft suffixes each element with B, as [B;1B,2B]; this stub prints [B;1,2].
		StringBuilder b = new StringBuilder("[B;");
		for (int i = 0; i < data.length; i++)
			b.append(i == 0 ? "" : ",").append(data[i]);
		return b.append(']').toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteArrayTag t && Arrays.equals(data, t.data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
