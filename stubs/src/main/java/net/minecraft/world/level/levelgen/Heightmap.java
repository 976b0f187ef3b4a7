// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.Heightmap: the height map kinds Level.getHeight scans for.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG(s -> !s.m_60795_()),
		WORLD_SURFACE(s -> !s.m_60795_()),
		OCEAN_FLOOR_WG(BlockState::m_280296_),
		OCEAN_FLOOR(BlockState::m_280296_),
		MOTION_BLOCKING(s -> s.m_280296_() || !s.m_60819_().m_76178_()),
		MOTION_BLOCKING_NO_LEAVES(s -> s.m_280296_() || !s.m_60819_().m_76178_());

		private final Predicate<BlockState> isOpaque;

		Types(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		/** host: whether the state counts for this height map. */
		public boolean hostBlocks(BlockState state) {
			return isOpaque.test(state);
		}
	}
}
