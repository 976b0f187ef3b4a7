// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.SimpleRandomSelectorFeature: places one of its features, picked at random.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleRandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class SimpleRandomSelectorFeature extends Feature<SimpleRandomFeatureConfiguration> {
	public SimpleRandomSelectorFeature(Codec<SimpleRandomFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SimpleRandomFeatureConfiguration> context) {
		if (context.m_159778_() == null || context.m_159778_().f_191425_ == null)
			return false;
		// An empty set yields false here; the game picks with nextInt(size), which throws on zero.
		return context.m_159778_().f_191425_.m_213653_(context.m_225041_()).map(Holder::m_203334_)
				.map((PlacedFeature f) -> f.m_226357_(context.m_159774_(), context.m_159775_(), context.m_225041_(), context.m_159777_())).orElse(false);
	}
}
