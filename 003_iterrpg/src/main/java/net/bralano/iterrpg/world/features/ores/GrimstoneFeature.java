/*
 * Places large veins of the mod's grimstone block in one dimension, replacing any of three base
 * blocks. feature() builds the feature and fills the three static holders, so placedFeature()
 * returns null until feature() has run. During generation the overridden placement method checks
 * the level's dimension key. It then hands off to OreFeature, which asks the nested rule test
 * which block states it may replace.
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

public class GrimstoneFeature extends OreFeature {
    public static GrimstoneFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;
    /**
     * Each call makes a new instance and replaces all three holders. The placed holder wraps the
     * configured one, so the configured holder must be built first.
     */
    public static Feature<?> feature() {
        FEATURE = new GrimstoneFeature();
        // A vein size of 32 is eight times the geodite setting, so each vein can replace many more
        // blocks of the three allowed kinds.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:grimstone", FEATURE, new OreConfiguration(GrimstoneFeatureRuleTest.INSTANCE, IterRpgModBlocks.GRIMSTONE.get().m_49966_(), 32));
        // Each chunk gets 4 attempts, spread across the chunk by InSquarePlacement. Each attempt
        // gets a height between the anchors built from 0 and 128, and BiomeFilter drops it if the
        // biome does not list this feature.
        PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:grimstone", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * The id gives no namespace, so ResourceLocation files it under the default minecraft
     * namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("soul_sand_valley")
    );

    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
            Level.f_46429_
    );

    public GrimstoneFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Returns false before OreFeature runs whenever the level's dimension key is not the
        // single one in generate_dimensions.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class GrimstoneFeatureRuleTest extends RuleTest {
        static final GrimstoneFeatureRuleTest INSTANCE = new GrimstoneFeatureRuleTest();
        private static final Codec<GrimstoneFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<GrimstoneFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registered on the mod bus during common setup as iter_rpg:grimstone_match. The type
            // that m_7319_ reports is this same CUSTOM_MATCH object.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("iter_rpg:grimstone_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        public boolean m_7715_(BlockState blockAt, Random random) {
            // The list is built on the first test and then reused. A state passes when its block
            // equals any of the three listed, so the second or third block matches even when the
            // first does not.
            if (this.base_blocks == null)
                this.base_blocks = List.of(Blocks.f_50134_, Blocks.f_50136_, Blocks.f_50135_);
            return this.base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }
    }
}
