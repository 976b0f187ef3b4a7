// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.VerticalAnchor: a y level, absolute or relative to the world's range.
package net.minecraft.world.level.levelgen;

public abstract class VerticalAnchor {
	public static VerticalAnchor m_158922_(int y) {
		return new VerticalAnchor() {
			@Override
			public int hostResolve(int minY, int maxY) {
				return y;
			}
		};
	}

	public static VerticalAnchor m_158930_(int offset) {
		return new VerticalAnchor() {
			@Override
			public int hostResolve(int minY, int maxY) {
				return minY + offset;
			}
		};
	}

	/** host: the y this anchor means for a world of minY..maxY. */
	public abstract int hostResolve(int minY, int maxY);
}
