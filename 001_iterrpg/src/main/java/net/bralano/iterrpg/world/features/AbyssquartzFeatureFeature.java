/*
 * Places a block as SimpleBlockFeature does, but each placement attempt first asks
 * AbyssQuartzConfigConditionProcedure whether the level allows it.
 */
package net.bralano.iterrpg.world.features;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.bralano.iterrpg.procedures.AbyssQuartzConfigConditionProcedure;

public class AbyssquartzFeatureFeature extends SimpleBlockFeature {
	public AbyssquartzFeatureFeature() {
		super(SimpleBlockConfiguration.f_68068_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
		// The world-generation level is turned into a Level through m_6018_ before the check,
		// while the other features here pass the WorldGenLevel as it is.
		Level world = context.m_159774_().m_6018_();
		if (!AbyssQuartzConfigConditionProcedure.execute(world))
			return false;
		// If the condition fails, false comes back before the parent runs, so nothing is placed
		// and the attempt counts as failed.
		return super.m_142674_(context);
	}
}
