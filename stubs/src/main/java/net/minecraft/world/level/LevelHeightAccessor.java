// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelHeightAccessor: the build height range (-64..320, as the overworld).
package net.minecraft.world.level;

public interface LevelHeightAccessor {
	/**
	 * Fixed at 384 high from -64 for every level, unlike vanilla, where each dimension supplies
	 * its own.
	 */
	default int m_141928_() {
		return 384;
	}

	default int m_141937_() {
		return -64;
	}

	default int m_151558_() {
		return m_141937_() + m_141928_();
	}

	default boolean m_151570_(net.minecraft.core.BlockPos pos) {
		return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
	}
}
