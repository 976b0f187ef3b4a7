// Stand-in for Minecraft 1.20.1's net.minecraft.core.Vec3i: an immutable integer vector.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);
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

	public double m_123331_(Vec3i other) {
		double dx = x - other.m_123341_(), dy = y - other.m_123342_(), dz = z - other.m_123343_();
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean m_123314_(Vec3i other, double distance) {
		return m_123331_(other) < distance * distance;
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
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
