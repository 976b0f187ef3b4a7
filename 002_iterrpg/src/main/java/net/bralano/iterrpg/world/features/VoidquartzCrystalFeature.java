/*
 * Defines a world-generation feature that places a pile of voidquartz blocks and builds its
 * registered configured and placed forms. Calling feature() creates the instance and fills the
 * static holders, and placedFeature() only returns what feature() stored. When placing, the
 * feature first checks whether the level is one of the allowed dimensions and otherwise defers to
 * the block-pile behaviour it extends.
 */
package net.bralano.iterrpg.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.BlockPileFeature;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.bralano.iterrpg.init.IterRpgModBlocks;

public class VoidquartzCrystalFeature extends BlockPileFeature {
	/**
	 * These stay null until feature() runs; feature() reassigns all three each time it is called.
	 */
	public static VoidquartzCrystalFeature FEATURE = null;
	public static Holder<ConfiguredFeature<BlockPileConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new VoidquartzCrystalFeature();
		// The configured feature registers under "iter_rpg:voidquartz_crystal" and fills its block
		// pile with a state of VOIDQUARTZ_BLOCK.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("iter_rpg:voidquartz_crystal", FEATURE, new BlockPileConfiguration(BlockStateProvider.m_191384_(IterRpgModBlocks.VOIDQUARTZ_BLOCK.get().m_49966_())));
		// The placed feature reuses the same id and applies, in list order, a heightmap placement
		// using OCEAN_FLOOR_WG, a height range bounded by anchors built from 5 and 0, and a
		// RarityFilter with argument 16.
		PLACED_FEATURE = PlacementUtils.m_206509_("iter_rpg:voidquartz_crystal", CONFIGURED_FEATURE,
				List.of(HeightmapPlacement.m_191702_(Heightmap.Types.OCEAN_FLOOR_WG), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(5), VerticalAnchor.m_158922_(0)), RarityFilter.m_191900_(16)));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not run yet, so callers must invoke feature() first.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public VoidquartzCrystalFeature() {
		super(BlockPileConfiguration.f_67539_);
	}

	/**
	 * Placement is allowed only in the single level key listed here; the check in the placement
	 * method reads this set.
	 */
	private final Set<ResourceKey<Level>> generateDimensions = Set.of(Level.f_46428_);

	/**
	 * The placing level's dimension key is taken from the context; outside the allowed set, the
	 * method returns false and places nothing. Otherwise the block-pile logic in the superclass
	 * does the placing.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<BlockPileConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generateDimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
