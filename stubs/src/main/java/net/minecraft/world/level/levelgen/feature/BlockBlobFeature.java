// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.BlockBlobFeature: sinks to the ground, then places three small
// balls of the configured block, as the game's boulders do.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;

public class BlockBlobFeature extends Feature<BlockStateConfiguration> {
	public BlockBlobFeature(Codec<BlockStateConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<BlockStateConfiguration> context) {
		if (context.m_159778_() == null)
			return false;
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos pos = context.m_159777_();
		// Stops at any non-air block below; the game keeps sinking until the block below is dirt
		// or stone.
		while (pos.m_123342_() > level.m_141937_() + 3 && level.m_46859_(pos.m_7495_()))
			pos = pos.m_7495_();
		if (pos.m_123342_() <= level.m_141937_() + 3)
			return false;
		for (int i = 0; i < 3; i++) {
			int rx = random.m_188503_(2), ry = random.m_188503_(2), rz = random.m_188503_(2);
			float f = (rx + ry + rz) * 0.333F + 0.5F;
			for (int x = -rx; x <= rx; x++)
				for (int y = -ry; y <= ry; y++)
					for (int z = -rz; z <= rz; z++)
						if (x * x + y * y + z * z <= f * f)
							level.m_7731_(pos.m_7918_(x, y, z), context.m_159778_().f_67547_, 3);
			pos = pos.m_7918_(-1 + random.m_188503_(2), -random.m_188503_(2), -1 + random.m_188503_(2));
		}
		return true;
	}
}
