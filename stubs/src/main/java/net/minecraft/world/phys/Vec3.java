// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.Vec3: an immutable double vector, computed for real.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

public class Vec3 implements Position {
	public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	public static Vec3 m_82512_(Vec3i pos) {
		return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
	}

	public static Vec3 atCenterOf(Vec3i pos) {
		return m_82512_(pos);
	}

	public static Vec3 m_82539_(Vec3i pos) {
		return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
	}

	public static Vec3 m_82528_(Vec3i pos) {
		return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public double m_7096_() {
		return x;
	}

	@Override
	public double m_7098_() {
		return y;
	}

	@Override
	public double m_7094_() {
		return z;
	}

	public Vec3 m_82546_(Vec3 o) {
		return m_82520_(-o.x, -o.y, -o.z);
	}

	public Vec3 m_82549_(Vec3 o) {
		return m_82520_(o.x, o.y, o.z);
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public Vec3 m_82542_(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public Vec3 m_82548_() {
		return m_82490_(-1.0D);
	}

	public double m_82526_(Vec3 o) {
		return x * o.x + y * o.y + z * o.z;
	}

	public Vec3 m_82537_(Vec3 o) {
		return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
	}

	public double m_82553_() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public double m_82556_() {
		return x * x + y * y + z * z;
	}

	public Vec3 m_82541_() {
		double d = m_82553_();
		return d < 1.0E-4D ? f_82478_ : new Vec3(x / d, y / d, z / d);
	}

	public double m_82554_(Vec3 o) {
		return Math.sqrt(m_82557_(o));
	}

	public double distanceTo(Vec3 o) {
		return m_82554_(o);
	}

	public double m_82557_(Vec3 o) {
		double dx = o.x - x, dy = o.y - y, dz = o.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_82531_(double ox, double oy, double oz) {
		double dx = ox - x, dy = oy - y, dz = oz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean m_82509_(Position p, double distance) {
		return m_82531_(p.m_7096_(), p.m_7098_(), p.m_7094_()) < distance * distance;
	}

	public Vec3 m_82524_(float yRot) {
		float c = (float) Math.cos(yRot), s = (float) Math.sin(yRot);
		return new Vec3(x * c + z * s, y, z * c - x * s);
	}

	public Vec3 m_82496_(float xRot) {
		float c = (float) Math.cos(xRot), s = (float) Math.sin(xRot);
		return new Vec3(x, y * c + z * s, z * c - y * s);
	}

	public Vec3 m_165921_(Vec3 to, double delta) {
		return new Vec3(x + (to.x - x) * delta, y + (to.y - y) * delta, z + (to.z - z) * delta);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0);
	}

	@Override
	public int hashCode() {
		long j = Double.doubleToLongBits(x);
		int i = (int) (j ^ j >>> 32);
		j = Double.doubleToLongBits(y);
		i = 31 * i + (int) (j ^ j >>> 32);
		j = Double.doubleToLongBits(z);
		return 31 * i + (int) (j ^ j >>> 32);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
