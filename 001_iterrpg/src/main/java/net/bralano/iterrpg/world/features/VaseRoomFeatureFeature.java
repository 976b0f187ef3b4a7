/*
 * Picks and places a feature as SimpleRandomSelectorFeature does, gated on each attempt by
 * VasesConfigConditionProcedure, the same condition VaseFeatureFeature and TwiffleFeatureFeature
 * use.
 */
package net.bralano.iterrpg.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.SimpleRandomSelectorFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleRandomFeatureConfiguration;
import net.bralano.iterrpg.procedures.VasesConfigConditionProcedure;

public class VaseRoomFeatureFeature extends SimpleRandomSelectorFeature {
	public VaseRoomFeatureFeature() {
		super(SimpleRandomFeatureConfiguration.f_68089_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SimpleRandomFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A rejected condition returns false before the parent runs, so no feature is chosen or
		// placed; otherwise the parent's random choice and its result are returned unchanged.
		if (!VasesConfigConditionProcedure.execute(world))
			return false;
		return super.m_142674_(context);
	}
}
