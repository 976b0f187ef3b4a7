/*
 * Places the RANDOM_CAVE_ENCOUNTER block as a patch feature, but only in one listed dimension and
 * only where UndergroundConditionProcedure accepts the origin. The static feature() method builds
 * the feature, then a configured feature around a single-block configuration, then a placed
 * feature from that. It stores all three in shared static fields. The configured holder must exist
 * before the placed one, so that order matters. At placement, the override checks the dimension,
 * then the underground condition, and only then hands off to the inherited patch logic.
 */
package net.bralano.iterrpg.world.features.plants;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.procedures.UndergroundConditionProcedure;

public class RandomCaveEncounterFeature extends RandomPatchFeature {
    /**
     * These three static fields stay null until feature() runs, so code that reads them earlier
     * gets null.
     */
    public static RandomCaveEncounterFeature FEATURE = null;
    public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new RandomCaveEncounterFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:random_cave_encounter", FEATURE
                , FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_((Block) (IterRpgModBlocks.RANDOM_CAVE_ENCOUNTER.get()))), List.of(), 1));
        // The placement modifiers apply in list order: a count of 2, a rarity filter of 32, a
        // spread within the square, the PlacementUtils field, then a biome filter.
        PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:random_cave_encounter", CONFIGURED_FEATURE
                , List.of(CountPlacement.m_191628_(2), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195356_, BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * This set holds a single dimension key, and generation is refused in any dimension not in it.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public RandomCaveEncounterFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Returning false means nothing was placed. The cheap set lookup runs before the procedure
        // call.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        int x = context.m_159777_().m_123341_();
        int y = context.m_159777_().m_123342_();
        int z = context.m_159777_().m_123343_();
        // The check uses the context's origin coordinates.
        if (!UndergroundConditionProcedure.execute(world, x, y, z)) {
            return false;
        }
        // The inherited patch placement runs only after both checks pass, and its result is
        // returned unchanged.
        return super.m_142674_(context);
    }
}
