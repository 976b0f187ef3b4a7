// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.RandomPatchFeature: tries the placed feature at spread positions.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
	public RandomPatchFeature(Codec<RandomPatchConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		RandomPatchConfiguration config = context.m_159778_();
		// A null config or feature gives false in this stub; the game's class has no such check
		// and would throw on the null.
		if (config == null || config.f_191305_() == null)
			return false;
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		WorldGenLevel level = context.m_159774_();
		int placed = 0;
		int xz = config.f_191303_() + 1, y = config.f_191304_() + 1;
		for (int i = 0; i < config.f_191302_(); i++) {
			BlockPos pos = origin.m_7918_(random.m_188503_(xz) - random.m_188503_(xz), random.m_188503_(y) - random.m_188503_(y), random.m_188503_(xz) - random.m_188503_(xz));
			if (config.f_191305_().m_203334_().m_226357_(level, context.m_159775_(), random, pos))
				placed++;
		}
		return placed > 0;
	}
}
