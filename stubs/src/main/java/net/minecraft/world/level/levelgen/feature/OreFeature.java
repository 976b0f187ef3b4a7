// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.OreFeature: a vein of up to `size` blocks around the origin,
// each replacing the block there when a target's rule matches (the vein's shape is plainer than the game's).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.m_159778_();
		if (config == null)
			return false;
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		int radius = Math.max(1, (int) Math.ceil(Math.cbrt(config.f_67839_) / 2.0D));
		boolean placed = false;
		for (int i = 0; i < config.f_67839_; i++) {
			BlockPos pos = i == 0 ? origin
					: origin.m_7918_(random.m_188503_(2 * radius + 1) - radius, random.m_188503_(2 * radius + 1) - radius, random.m_188503_(2 * radius + 1) - radius);
			BlockState here = level.m_8055_(pos);
			// Ignores the air-exposure discard chance, which the game applies to blocks touching
			// air.
			for (OreConfiguration.TargetBlockState target : config.f_161005_)
				if (target.f_161032_.m_213865_(here, random)) {
					level.m_7731_(pos, target.f_161033_, 2);
					placed = true;
					break;
				}
		}
		return placed;
	}
}
