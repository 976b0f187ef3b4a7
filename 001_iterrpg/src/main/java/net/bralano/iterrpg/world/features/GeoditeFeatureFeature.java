/*
 * Replaces blocks as ReplaceBlockFeature does, but only when GeoditesConfigConditionProcedure
 * accepts the world-generation level on that attempt.
 */
package net.bralano.iterrpg.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.ReplaceBlockFeature;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;
import net.bralano.iterrpg.procedures.GeoditesConfigConditionProcedure;

public class GeoditeFeatureFeature extends ReplaceBlockFeature {
	public GeoditeFeatureFeature() {
		super(ReplaceBlockConfiguration.f_68023_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<ReplaceBlockConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A rejected condition returns false before the parent runs, so no replacement happens;
		// otherwise the parent decides both what is placed and the result.
		if (!GeoditesConfigConditionProcedure.execute(world))
			return false;
		return super.m_142674_(context);
	}
}
