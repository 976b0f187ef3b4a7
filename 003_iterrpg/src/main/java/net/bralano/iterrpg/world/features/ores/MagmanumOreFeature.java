/*
 * Places veins of the mod's magmanum ore in one dimension, replacing only one kind of base block.
 * feature() builds the feature and fills the three static holders, so placedFeature() returns null
 * until feature() has run. During generation the overridden placement method rejects levels with
 * any other dimension key. Otherwise OreFeature places the vein and consults the nested rule test
 * for each state it would replace.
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

public class MagmanumOreFeature extends OreFeature {
    public static MagmanumOreFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;
    /**
     * Each call creates a fresh instance and overwrites all three holders. The placed holder is
     * built from the configured one, so this order matters.
     */
    public static Feature<?> feature() {
        FEATURE = new MagmanumOreFeature();
        // The vein size of 8 sits between the geodite setting of 4 and the grimstone setting of
        // 32.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:magmanum_ore", FEATURE, new OreConfiguration(MagmanumOreFeatureRuleTest.INSTANCE, IterRpgModBlocks.MAGMANUM_ORE.get().m_49966_(), 8));
        // Each chunk gets 6 attempts, the most of the four features here. InSquarePlacement
        // spreads them across the chunk, HeightRangePlacement picks a height between the anchors
        // from 0 and 128, and BiomeFilter drops positions whose biome lacks this feature.
        PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:magmanum_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
            Level.f_46429_
    );

    public MagmanumOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // A level whose dimension key is not in generate_dimensions makes this return false
        // without calling OreFeature, so nothing is placed there.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class MagmanumOreFeatureRuleTest extends RuleTest {
        static final MagmanumOreFeatureRuleTest INSTANCE = new MagmanumOreFeatureRuleTest();
        private static final Codec<MagmanumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<MagmanumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Fires on the mod bus at common setup and stores CUSTOM_MATCH under
            // iter_rpg:magmanum_ore_match. m_7319_ returns the same object, and the unit codec
            // always decodes to INSTANCE.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("iter_rpg:magmanum_ore_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        public boolean m_7715_(BlockState blockAt, Random random) {
            // The list is filled on the first call and kept afterwards. A state matches when its
            // block equals the single listed block, whatever its properties or the random source.
            if (this.base_blocks == null)
                this.base_blocks = List.of(Blocks.f_50134_);
            return this.base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }
    }
}
