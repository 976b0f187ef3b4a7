// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.PlacementModifier: turns one position into the positions to try.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public abstract class PlacementModifier {
	/** host: the positions this modifier gives for one input position. */
	public abstract Stream<BlockPos> hostPositions(WorldGenLevel level, RandomSource random, BlockPos pos);
}
