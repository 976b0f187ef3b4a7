// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.Tag: the NBT element interface (type id, copy, binary write, text form).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	// getId: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[], 12 long[]
	byte m_7060_();

	// copy
	Tag m_6426_();

	// write (payload only)
	void m_6434_(DataOutput output) throws IOException;

	// getAsString
	default String m_7916_() {
		return toString();
	}
}
