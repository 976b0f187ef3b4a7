/*
 * Places small, sparse veins of the mod's netherrack geodite block in one dimension, replacing
 * only one kind of base block. feature() builds the feature and fills the three static holders, so
 * placedFeature() returns null until feature() has run. During generation the overridden placement
 * method checks the level's dimension key first. It then defers to OreFeature, which uses the
 * nested rule test to decide which states it may replace.
 */
package net.bralano.iterrpg.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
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
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.bralano.iterrpg.init.IterRpgModBlocks;

public class NetherrackGeoditeFeature extends OreFeature {
    public static NetherrackGeoditeFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;
    /**
     * Every call replaces the instance and all three holders. The configured holder is created
     * first because the placed one wraps it.
     */
    public static Feature<?> feature() {
        FEATURE = new NetherrackGeoditeFeature();
        // A vein size of 4 with the nested rule test keeps each vein as small as the geodite one.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:netherrack_geodite", FEATURE, new OreConfiguration(NetherrackGeoditeFeatureRuleTest.INSTANCE, IterRpgModBlocks.NETHERRACK_GEODITE.get().m_49966_(), 4));
        // Only 2 attempts per chunk, half the geodite count. InSquarePlacement spreads them,
        // HeightRangePlacement picks a height between the anchors built from 0 and 128, and
        // BiomeFilter keeps only positions whose biome lists this feature.
        PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:netherrack_geodite", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
            Level.f_46429_
    );

    public NetherrackGeoditeFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // If the level's dimension key is not in generate_dimensions, this returns false
        // immediately and OreFeature is skipped.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class NetherrackGeoditeFeatureRuleTest extends RuleTest {
        static final NetherrackGeoditeFeatureRuleTest INSTANCE = new NetherrackGeoditeFeatureRuleTest();
        private static final Codec<NetherrackGeoditeFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<NetherrackGeoditeFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Called on the mod bus during common setup and registers CUSTOM_MATCH as
            // iter_rpg:netherrack_geodite_match. m_7319_ reports this same object, and the codec
            // always produces INSTANCE.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("iter_rpg:netherrack_geodite_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        public boolean m_7715_(BlockState blockAt, Random random) {
            // The list is created lazily on the first test and then reused. A state matches only
            // when its block is the one listed, regardless of its properties or the random source.
            if (this.base_blocks == null)
                this.base_blocks = List.of(Blocks.f_50134_);
            return this.base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }
    }
}
