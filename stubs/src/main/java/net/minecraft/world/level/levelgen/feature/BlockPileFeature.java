// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.BlockPileFeature: scatters the block on the ground around the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration;

public class BlockPileFeature extends Feature<BlockPileConfiguration> {
	public BlockPileFeature(Codec<BlockPileConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<BlockPileConfiguration> context) {
		if (context.m_159778_() == null)
			return false;
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		if (origin.m_123342_() < level.m_141937_() + 5)
			return false;
		int rx = 2 + random.m_188503_(2), rz = 2 + random.m_188503_(2);
		boolean placed = false;
		for (int x = -rx; x <= rx; x++)
			for (int z = -rz; z <= rz; z++) {
				BlockPos pos = origin.m_7918_(x, 0, z);
				if (x * x + z * z <= random.m_188501_() * 10.0F - random.m_188501_() * 6.0F
						|| random.m_188501_() < 0.031F) {
					// The game needs a sturdy top face below rather than any non-air block, and
					// its method returns true even when nothing was placed.
					if (level.m_46859_(pos) && !level.m_46859_(pos.m_7495_())) {
						level.m_7731_(pos, context.m_159778_().f_67536_.m_213972_(random, pos), 4);
						placed = true;
					}
				}
			}
		return placed;
	}
}
