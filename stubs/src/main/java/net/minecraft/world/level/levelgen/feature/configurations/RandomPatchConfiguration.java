// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration: tries, spread, feature.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int f_191302_, int f_191303_, int f_191304_, Holder<PlacedFeature> f_191305_) implements FeatureConfiguration {
	/**
	 * Decodes to null in this stub; the game's codec reads all four fields.
	 */
	public static final Codec<RandomPatchConfiguration> f_67902_ = Codec.unit(() -> null);
}
