// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider: gives a state per position.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has no codec or provider type here, unlike the game's class.
 */
public abstract class BlockStateProvider {
	public static SimpleStateProvider m_191382_(Block block) {
		return new SimpleStateProvider(block.m_49966_());
	}

	public static SimpleStateProvider m_191384_(BlockState state) {
		return new SimpleStateProvider(state);
	}

	public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
}
