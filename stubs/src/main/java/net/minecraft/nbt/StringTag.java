// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.StringTag: an immutable string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
	private final String data;

	StringTag(String data) {
		this.data = data;
	}

	// valueOf
	public static StringTag m_129297_(String data) {
		return new StringTag(data);
	}

	public byte m_7060_() {
		return 8;
	}

	public Tag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeUTF(data);
	}

	@Override
	public String m_7916_() {
		return data;
	}

	@Override
	public String toString() {
		// Always double quotes; Minecraft uses single ones if a double quote comes first.
		return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StringTag s && data.equals(s.data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}
}
