// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.configurations.SimpleRandomFeatureConfiguration: features to pick from.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class SimpleRandomFeatureConfiguration implements FeatureConfiguration {
	/**
	 * Decodes to null in this stub; the game's codec reads the feature list.
	 */
	public static final Codec<SimpleRandomFeatureConfiguration> f_68089_ = Codec.unit(() -> null);
	public final HolderSet<PlacedFeature> f_191425_;

	public SimpleRandomFeatureConfiguration(HolderSet<PlacedFeature> features) {
		this.f_191425_ = features;
	}
}
