// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.CountPlacement: repeats the position `count` times.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;

public class CountPlacement extends PlacementModifier {
	private final IntProvider count;

	private CountPlacement(IntProvider count) {
		this.count = count;
	}

	/**
	 * Only a fixed count can be made here; the game's class also has a factory taking an
	 * IntProvider.
	 */
	public static CountPlacement m_191628_(int count) {
		return new CountPlacement(ConstantInt.m_146483_(count));
	}

	@Override
	public Stream<BlockPos> hostPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
		return Stream.generate(() -> pos).limit(Math.max(0, count.m_214085_(random)));
	}
}
