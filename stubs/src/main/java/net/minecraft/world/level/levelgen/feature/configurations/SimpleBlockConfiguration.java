// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration: the block to place.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class SimpleBlockConfiguration implements FeatureConfiguration {
	/**
	 * Decodes to null in this stub; the game's codec reads the state provider.
	 */
	public static final Codec<SimpleBlockConfiguration> f_68068_ = Codec.unit(() -> null);
	public final BlockStateProvider f_191331_;

	public SimpleBlockConfiguration(BlockStateProvider toPlace) {
		this.f_191331_ = toPlace;
	}

	public BlockStateProvider toPlace() {
		return f_191331_;
	}
}
