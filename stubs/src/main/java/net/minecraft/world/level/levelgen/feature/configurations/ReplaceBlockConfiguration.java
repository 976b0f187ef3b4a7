// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration: what replaces what.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;

public class ReplaceBlockConfiguration implements FeatureConfiguration {
	/**
	 * Decodes to null in this stub; the game's codec reads the target list.
	 */
	public static final Codec<ReplaceBlockConfiguration> f_68023_ = Codec.unit(() -> null);
	public final List<OreConfiguration.TargetBlockState> f_161083_;

	public ReplaceBlockConfiguration(BlockState target, BlockState state) {
		this(List.of(OreConfiguration.m_161021_(new BlockStateMatchTest(target), state)));
	}

	public ReplaceBlockConfiguration(List<OreConfiguration.TargetBlockState> targetStates) {
		this.f_161083_ = List.copyOf(targetStates);
	}
}
