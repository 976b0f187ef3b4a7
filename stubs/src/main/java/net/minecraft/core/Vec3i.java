// Stand-in for Minecraft 1.20.1's net.minecraft.core.Vec3i: an immutable integer vector.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Vec3i v && v.m_123341_() == x && v.m_123342_() == y && v.m_123343_() == z);
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i o) {
		if (y != o.m_123342_())
			return y - o.m_123342_();
		if (z != o.m_123343_())
			return z - o.m_123343_();
		return x - o.m_123341_();
	}

	@Override
	public String toString() {
		// Minecraft prints Vec3i{x=1, y=2, z=3}, with the class name varying; this stub prints [1,
		// 2, 3].
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
