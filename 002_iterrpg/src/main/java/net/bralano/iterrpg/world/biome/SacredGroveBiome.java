/*
 * Builds the climate placement and the full biome definition for a sacred grove. The parameter
 * list says where in the noise space the biome may be chosen, and createBiome assembles visual
 * effects, features and spawn settings into one Biome. The generation builder is filled first with
 * a custom tree and then with shared default features, so the tree comes first in its decoration
 * step. Both members are static and share no state.
 */
package net.bralano.iterrpg.world.biome;

import java.util.List;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.bralano.iterrpg.init.IterRpgModBlocks;

public class SacredGroveBiome {
    /**
     * The two points use identical ranges and differ only in the fifth argument, which is a single
     * value (0.0 in one, 1.0 in the other) rather than a span. The biome can therefore match at
     * either of those two values of that parameter.
     */
    public static final List<Climate.ParameterPoint> PARAMETER_POINTS = List.of(
        new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.05F, 0.05F), Climate.Parameter.m_186822_(-0.15F, 0.15F), Climate.Parameter.m_186822_(0.30F, 1.00F), Climate.Parameter.m_186822_(-0.50F, 0.25F), Climate.Parameter.m_186820_(0.0F), Climate.Parameter.m_186822_(-1.0F, 1.0F), 0L),
        new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.05F, 0.05F), Climate.Parameter.m_186822_(-0.15F, 0.15F), Climate.Parameter.m_186822_(0.30F, 1.00F), Climate.Parameter.m_186822_(-0.50F, 0.25F), Climate.Parameter.m_186820_(1.0F), Climate.Parameter.m_186822_(-1.0F, 1.0F), 0L)
    );

    /**
     * Each call builds a fresh builder chain and returns a new Biome. It reads the log and leaves
     * block suppliers, so those blocks must already be registered when it runs.
     */
    public static Biome createBiome() {
        // The six hex values are passed straight to the effects builder. The last call in the
        // chain turns the builder into the immutable effects object.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
            .m_48019_(0xC0D8FF)
            .m_48034_(0xFF00FFFF)
            .m_48037_(0xFF00CCCC)
            .m_48040_(0x79A6FF)
            .m_48043_(0xFFFFFF33)
            .m_48045_(0xFFCCFF33).m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();

        // The same string id names both the configured tree and its placed form. Placement tries 4
        // positions per chunk, spread within the chunk square. It drops spots with any water depth
        // above 0, then filters by surface and block.
        biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_(
                "iter_rpg:tree_sacred_grove",
                FeatureUtils.m_206488_("iter_rpg:tree_sacred_grove", Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191384_(IterRpgModBlocks.SACRED_LOG.get().m_49966_()),
                        new StraightTrunkPlacer(7, 2, 0),
                        BlockStateProvider.m_191384_(IterRpgModBlocks.SACRED_LEAVES.get().m_49966_()),
                        new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1))
                        .m_68244_().m_68251_()),
                List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));

        // These six default sets are added after the tree. Within a generation step, features run
        // in the order they were added.
        BiomeDefaultFeatures.m_126708_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126755_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_194718_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126761_(biomeGenerationSettings);

        // No spawn entries are added, so the built spawn settings hold only the builder's
        // defaults.
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

        // The effects, spawn settings and generation settings built above are combined here with
        // rain precipitation and two 0.5f climate values.
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.RAIN)
                .m_47609_(0.5f)
                .m_47611_(0.5f)
                .m_47603_(effects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
    }
}
