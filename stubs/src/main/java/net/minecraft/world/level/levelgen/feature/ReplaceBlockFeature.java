// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.ReplaceBlockFeature: replaces the origin block when a target matches.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;

public class ReplaceBlockFeature extends Feature<ReplaceBlockConfiguration> {
	public ReplaceBlockFeature(Codec<ReplaceBlockConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<ReplaceBlockConfiguration> context) {
		// A null config gives false in this stub; the game's class does not check it and otherwise
		// returns true.
		if (context.m_159778_() == null)
			return false;
		WorldGenLevel level = context.m_159774_();
		BlockPos pos = context.m_159777_();
		for (OreConfiguration.TargetBlockState target : context.m_159778_().f_161083_)
			if (target.f_161032_.m_213865_(level.m_8055_(pos), context.m_225041_())) {
				level.m_7731_(pos, target.f_161033_, 2);
				break;
			}
		return true;
	}
}
