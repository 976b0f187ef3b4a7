// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.Feature: places itself into a WorldGenLevel from a context.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	public static final Feature<SimpleBlockConfiguration> f_65741_ = new SimpleBlockFeature(SimpleBlockConfiguration.f_68068_);
	private final Codec<FC> codec;

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

	/**
	 * This stub always builds the context and places; the game's Feature first asks the level
	 * whether it can write at the origin and returns false if not.
	 */
	public boolean m_225028_(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
		return m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
	}
}
