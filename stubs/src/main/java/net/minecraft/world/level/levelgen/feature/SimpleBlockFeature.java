// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.SimpleBlockFeature: places the configured block at the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
	public SimpleBlockFeature(Codec<SimpleBlockConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
		SimpleBlockConfiguration config = context.m_159778_();
		if (config == null || config.f_191331_ == null)
			return false;
		BlockPos pos = context.m_159777_();
		// Sets the state outright; the game first checks canSurvive and treats double plants
		// apart.
		context.m_159774_().m_7731_(pos, config.f_191331_.m_213972_(context.m_225041_(), pos), 2);
		return true;
	}
}
