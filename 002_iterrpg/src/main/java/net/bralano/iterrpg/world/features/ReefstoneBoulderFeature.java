/*
 * A blob-shaped boulder feature that only places in the Level.f_46428_ dimension; it refuses
 * everywhere else before handing off to BlockBlobFeature.
 */
package net.bralano.iterrpg.world.features;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.BlockBlobFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;

public class ReefstoneBoulderFeature extends BlockBlobFeature {
	/**
	 * Set.of gives a fixed one-entry set; add keys here to allow more dimensions.
	 */
	private final Set<ResourceKey<Level>> generateDimensions = Set.of(Level.f_46428_);
	public ReefstoneBoulderFeature() {
		super(BlockStateConfiguration.f_67546_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<BlockStateConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false reports that nothing was placed; the dimension key is checked on every
		// placement attempt.
		if (!this.generateDimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
