// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.HeightRangePlacement: a uniform y between two anchors.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
	private final VerticalAnchor min;
	private final VerticalAnchor max;

	private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) {
		this.min = min;
		this.max = max;
	}

	public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) {
		return new HeightRangePlacement(min, max);
	}

	@Override
	public Stream<BlockPos> hostPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
		// Anchors resolve from the level's build limits; the game also bounds them by the chunk
		// generator's height range.
		int lo = min.hostResolve(level.m_141937_(), level.m_151558_()), hi = max.hostResolve(level.m_141937_(), level.m_151558_());
		return Stream.of(new BlockPos(pos.m_123341_(), Mth.m_216271_(random, lo, hi), pos.m_123343_()));
	}
}
