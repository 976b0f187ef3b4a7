/*
 * Places a block as SimpleBlockFeature does, gated on each attempt by
 * VasesConfigConditionProcedure, the same condition used by both vase features.
 */
package net.bralano.iterrpg.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.bralano.iterrpg.procedures.VasesConfigConditionProcedure;

public class TwiffleFeatureFeature extends SimpleBlockFeature {
	public TwiffleFeatureFeature() {
		super(SimpleBlockConfiguration.f_68068_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A rejected condition returns false before the parent runs, so no block is set; otherwise
		// the parent decides both the placement and its result.
		if (!VasesConfigConditionProcedure.execute(world))
			return false;
		return super.m_142674_(context);
	}
}
