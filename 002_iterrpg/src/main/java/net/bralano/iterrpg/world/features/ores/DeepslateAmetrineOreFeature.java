/*
 * feature() creates the feature instance and registers a configured feature and a placed feature
 * under iter_rpg:deepslate_ametrine_ore, storing them in the static fields. The configured feature
 * replaces one exact block state with deepslate ametrine ore in veins of size 6. The placed
 * feature makes 1 attempt spread in the chunk square, between height anchors -64 and 0, with a
 * biome filter.
 */
package net.bralano.iterrpg.world.features.ores;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;
import net.bralano.iterrpg.init.IterRpgModBlocks;

public class DeepslateAmetrineOreFeature extends OreFeature {
	/**
	 * These holders stay null until feature() runs, so it must be called before they are read.
	 */
	public static DeepslateAmetrineOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	
	public static Feature<?> feature() {
		FEATURE = new DeepslateAmetrineOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:deepslate_ametrine_ore", FEATURE, new OreConfiguration(List.of(
				OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_152550_.m_49966_()), IterRpgModBlocks.DEEPSLATE_AMETRINE_ORE.get().m_49966_())), 6));
		PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:deepslate_ametrine_ore", CONFIGURED_FEATURE, 
				List.of(CountPlacement.m_191628_(1),
						InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Only the Level.f_46428_ dimension passes the m_142674_ guard.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
    public DeepslateAmetrineOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Other dimensions return false here, so no vein is placed even when placement has picked
        // a spot.
        if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }
}
