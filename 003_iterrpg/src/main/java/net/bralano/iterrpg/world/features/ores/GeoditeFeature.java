/*
 * Places veins of the mod's geodite block in one dimension only, replacing just one kind of base
 * block. feature() builds the feature and fills the three static holders, so placedFeature()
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

public class GeoditeFeature extends OreFeature {
    public static GeoditeFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;
    /**
     * Each call makes a new instance and overwrites all three holders. The placed holder is built
     * from the configured one, so these steps must stay in this order.
     */
    public static Feature<?> feature() {
        FEATURE = new GeoditeFeature();
        // Pairs the nested rule test with the geodite state from m_49966_ and a vein size of 4,
        // which keeps each vein to a few blocks.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:geodite", FEATURE, new OreConfiguration(GeoditeFeatureRuleTest.INSTANCE, IterRpgModBlocks.GEODITE.get().m_49966_(), 4));
        // The modifiers run in list order. Each chunk gets 4 attempts, InSquarePlacement spreads
        // them across the chunk, and each gets a height between the anchors built from 0 and 128.
        // BiomeFilter then keeps a position only if its biome lists this feature.
        PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:geodite", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
            Level.f_46428_
    );

    public GeoditeFeature() {
        super(OreConfiguration.f_67837_);
    }

    /**
     * Outside the single dimension key in generate_dimensions this returns false at once, so
     * OreFeature never runs and nothing is placed.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class GeoditeFeatureRuleTest extends RuleTest {
        static final GeoditeFeatureRuleTest INSTANCE = new GeoditeFeatureRuleTest();
        private static final Codec<GeoditeFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<GeoditeFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Runs on the mod bus at common setup and registers CUSTOM_MATCH under
            // iter_rpg:geodite_match. m_7319_ returns that same object, and the codec always
            // yields INSTANCE.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("iter_rpg:geodite_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        public boolean m_7715_(BlockState blockAt, Random random) {
            // The list is built on first use and reused after that. A state matches when its block
            // is the one listed, whatever its properties or the random source.
            if (this.base_blocks == null)
                this.base_blocks = List.of(Blocks.f_50069_);
            return this.base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }
    }
}
