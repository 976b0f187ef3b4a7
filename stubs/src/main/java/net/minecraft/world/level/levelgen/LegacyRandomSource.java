// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.LegacyRandomSource: the stand-in's own 48-bit linear congruential generator.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public class LegacyRandomSource implements RandomSource {
	/**
	 * A plain long here; the game holds the seed in an AtomicLong and throws when two threads
	 * advance it at once.
	 */
	private long seed;
	private double nextNextGaussian;
	private boolean haveNextNextGaussian;

	public LegacyRandomSource(long seed) {
		m_188584_(seed);
	}

	@Override
	public RandomSource m_213769_() {
		return new LegacyRandomSource(m_188505_());
	}

	@Override
	public void m_188584_(long seed) {
		this.seed = (seed ^ 0x5DEECE66DL) & ((1L << 48) - 1);
		this.haveNextNextGaussian = false;
	}

	private int next(int bits) {
		seed = (seed * 0x5DEECE66DL + 0xBL) & ((1L << 48) - 1);
		return (int) (seed >>> (48 - bits));
	}

	@Override
	public int m_188502_() {
		return next(32);
	}

	@Override
	public int m_188503_(int bound) {
		if (bound <= 0)
			throw new IllegalArgumentException("Bound must be positive");
		if ((bound & -bound) == bound)
			return (int) ((long) bound * (long) next(31) >> 31);
		int bits, val;
		do {
			bits = next(31);
			val = bits % bound;
		} while (bits - val + (bound - 1) < 0);
		return val;
	}

	@Override
	public long m_188505_() {
		return ((long) next(32) << 32) + next(32);
	}

	@Override
	public boolean m_188499_() {
		return next(1) != 0;
	}

	@Override
	public float m_188501_() {
		return next(24) * 5.9604645E-8F;
	}

	@Override
	public double m_188500_() {
		return (((long) next(26) << 27) + next(27)) * 0x1.0p-53;
	}

	@Override
	public double m_188583_() {
		if (haveNextNextGaussian) {
			haveNextNextGaussian = false;
			return nextNextGaussian;
		}
		double v1, v2, s;
		do {
			v1 = 2 * m_188500_() - 1;
			v2 = 2 * m_188500_() - 1;
			s = v1 * v1 + v2 * v2;
		} while (s >= 1 || s == 0);
		double multiplier = StrictMath.sqrt(-2 * StrictMath.log(s) / s);
		nextNextGaussian = v2 * multiplier;
		haveNextNextGaussian = true;
		return v1 * multiplier;
	}
}
