// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration: the pile's block.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class BlockPileConfiguration implements FeatureConfiguration {
	/**
	 * Decodes to null in this stub; the game's codec reads a state provider.
	 */
	public static final Codec<BlockPileConfiguration> f_67539_ = Codec.unit(() -> null);
	public final BlockStateProvider f_67536_;

	public BlockPileConfiguration(BlockStateProvider stateProvider) {
		this.f_67536_ = stateProvider;
	}
}
