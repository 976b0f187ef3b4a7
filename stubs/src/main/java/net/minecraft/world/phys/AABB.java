// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.AABB: an axis-aligned box, computed for real.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double f_82288_;
	public final double f_82289_;
	public final double f_82290_;
	public final double f_82291_;
	public final double f_82292_;
	public final double f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(BlockPos pos) {
		this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
	}

	public AABB(BlockPos a, BlockPos b) {
		this(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public static AABB m_165882_(Vec3 center, double dx, double dy, double dz) {
		return new AABB(center.x - dx / 2, center.y - dy / 2, center.z - dz / 2, center.x + dx / 2, center.y + dy / 2, center.z + dz / 2);
	}

	public AABB m_82377_(double dx, double dy, double dz) {
		return new AABB(f_82288_ - dx, f_82289_ - dy, f_82290_ - dz, f_82291_ + dx, f_82292_ + dy, f_82293_ + dz);
	}

	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	public AABB inflate(double d) {
		return m_82400_(d);
	}

	public AABB m_82392_(double dx, double dy, double dz) {
		return m_82377_(-dx, -dy, -dz);
	}

	public AABB m_82406_(double d) {
		return m_82400_(-d);
	}

	public AABB m_82386_(double dx, double dy, double dz) {
		return new AABB(f_82288_ + dx, f_82289_ + dy, f_82290_ + dz, f_82291_ + dx, f_82292_ + dy, f_82293_ + dz);
	}

	public AABB m_82383_(Vec3 v) {
		return m_82386_(v.x, v.y, v.z);
	}

	public AABB m_82369_(Vec3 v) {
		double x1 = f_82288_, y1 = f_82289_, z1 = f_82290_, x2 = f_82291_, y2 = f_82292_, z2 = f_82293_;
		if (v.x < 0) x1 += v.x; else x2 += v.x;
		if (v.y < 0) y1 += v.y; else y2 += v.y;
		if (v.z < 0) z1 += v.z; else z2 += v.z;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public boolean m_82314_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return f_82288_ < x2 && f_82291_ > x1 && f_82289_ < y2 && f_82292_ > y1 && f_82290_ < z2 && f_82293_ > z1;
	}

	public boolean m_82381_(AABB o) {
		return m_82314_(o.f_82288_, o.f_82289_, o.f_82290_, o.f_82291_, o.f_82292_, o.f_82293_);
	}

	public boolean m_82393_(double x, double y, double z) {
		return x >= f_82288_ && x < f_82291_ && y >= f_82289_ && y < f_82292_ && z >= f_82290_ && z < f_82293_;
	}

	public boolean m_82390_(Vec3 v) {
		return m_82393_(v.x, v.y, v.z);
	}

	public Vec3 m_82399_() {
		return new Vec3((f_82288_ + f_82291_) / 2, (f_82289_ + f_82292_) / 2, (f_82290_ + f_82293_) / 2);
	}

	public double m_82362_() {
		return f_82291_ - f_82288_;
	}

	public double m_82376_() {
		return f_82292_ - f_82289_;
	}

	public double m_82385_() {
		return f_82293_ - f_82290_;
	}

	@Override
	public String toString() {
		return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
	}
}
