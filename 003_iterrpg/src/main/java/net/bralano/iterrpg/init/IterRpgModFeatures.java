/*
 * Registers the mod's world-generation features with a deferred feature register and records where
 * each one should be placed: a generation step, an optional biome set and a lazy supplier of its
 * placed feature. Every public constant goes through the private register helper. That helper
 * queues the feature with REGISTRY and appends its placement record to a shared list. When a biome
 * loads on the Forge event bus, addFeaturesToBiomes walks the list and adds each matching placed
 * feature to that biome's generation settings at its step.
 */
package net.bralano.iterrpg.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.world.features.ArthropodCatacombsFeature;
import net.bralano.iterrpg.world.features.CaveDecoFeature;
import net.bralano.iterrpg.world.features.FamiliarFortFeature;
import net.bralano.iterrpg.world.features.GenericDungeonFeature;
import net.bralano.iterrpg.world.features.GoblinCampFeature;
import net.bralano.iterrpg.world.features.HouseRuinsFeature;
import net.bralano.iterrpg.world.features.ReefstoneBoulderFeature;
import net.bralano.iterrpg.world.features.SorrowSpireFeature;
import net.bralano.iterrpg.world.features.VaseRoomBigFeature;
import net.bralano.iterrpg.world.features.VaseRoomMediumFeature;
import net.bralano.iterrpg.world.features.VaseRoomSmallFeature;
import net.bralano.iterrpg.world.features.VoidQuartzGeodeFeature;
import net.bralano.iterrpg.world.features.VoidquartzCrystalFeature;
import net.bralano.iterrpg.world.features.ores.AmetrineOreFeature;
import net.bralano.iterrpg.world.features.ores.BlackstoneGeoditeFeature;
import net.bralano.iterrpg.world.features.ores.DeepslateAmetrineOreFeature;
import net.bralano.iterrpg.world.features.ores.DeepslateGeoditeFeature;
import net.bralano.iterrpg.world.features.ores.EndstoneGeoditeFeature;
import net.bralano.iterrpg.world.features.ores.GeoditeFeature;
import net.bralano.iterrpg.world.features.ores.GrimstoneFeature;
import net.bralano.iterrpg.world.features.ores.MagmanumOreFeature;
import net.bralano.iterrpg.world.features.ores.NetherrackGeoditeFeature;
import net.bralano.iterrpg.world.features.plants.ArcaneFlowerFeature;
import net.bralano.iterrpg.world.features.plants.CattailFeature;
import net.bralano.iterrpg.world.features.plants.FrostyGrassFeature;
import net.bralano.iterrpg.world.features.plants.TallVoidQuartzFeature;
import net.bralano.iterrpg.world.features.plants.VoidQuartzFeature;

@Mod.EventBusSubscriber
public class IterRpgModFeatures {
	/**
	 * Entries queued here are only created once this register is attached to a mod event bus.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"iter_rpg");
	/**
	 * Filled as a side effect of initializing the feature constants below. Static fields
	 * initialize in textual order, so this list must stay declared above them, or the first
	 * register call would add to a null list.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();

	/**
	 * Records placement data and registers the feature under registryname in one step, so no
	 * constant can be registered without also being placed. The feature supplier is only called
	 * when REGISTRY creates its entries, and the returned RegistryObject resolves after that.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Called once per biome as it loads, and checks every recorded feature against that biome.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature goes into every biome; otherwise the biome's name
			// must be in the set, so a set with one name adds the feature to that biome alone. The
			// placed-feature supplier is resolved here at biome load, so its holder only has to
			// exist by then.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Placement data for one feature: the decoration step it runs in, the biome names it is
	 * limited to (null meaning all), and a supplier of its placed-feature holder. The holder is
	 * kept behind a supplier so it is not built during static initialization.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}

	/**
	 * Ores use UNDERGROUND_ORES and go into each biome their GENERATE_BIOMES set allows. The first
	 * argument becomes the path of the feature's id in the iter_rpg namespace.
	 */
	public static final RegistryObject<Feature<?>> AMETRINE_ORE = register("ametrine_ore",
			AmetrineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AmetrineOreFeature.GENERATE_BIOMES,
					AmetrineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_AMETRINE_ORE = register("deepslate_ametrine_ore",
			DeepslateAmetrineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					DeepslateAmetrineOreFeature.GENERATE_BIOMES, DeepslateAmetrineOreFeature::placedFeature));
	/**
	 * Plants run in VEGETAL_DECORATION, a later step than the UNDERGROUND_ORES used by the ores
	 * above.
	 */
	public static final RegistryObject<Feature<?>> ARCANE_FLOWER = register("arcane_flower",
			ArcaneFlowerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, ArcaneFlowerFeature.GENERATE_BIOMES,
					ArcaneFlowerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VOID_QUARTZ = register("void_quartz", VoidQuartzFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, VoidQuartzFeature.GENERATE_BIOMES,
					VoidQuartzFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TALL_VOID_QUARTZ = register("tall_void_quartz",
			TallVoidQuartzFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, TallVoidQuartzFeature.GENERATE_BIOMES,
					TallVoidQuartzFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRIMSTONE = register("grimstone", GrimstoneFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GrimstoneFeature.GENERATE_BIOMES,
					GrimstoneFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MAGMANUM_ORE = register("magmanum_ore",
			MagmanumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MagmanumOreFeature.GENERATE_BIOMES,
					MagmanumOreFeature::placedFeature));
	/**
	 * Within one step, features are appended in the order their constants are declared. Swapping
	 * two declarations of the same step changes the order in which they are added to a biome.
	 */
	public static final RegistryObject<Feature<?>> GEODITE = register("geodite",
			GeoditeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GeoditeFeature.GENERATE_BIOMES,
					GeoditeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_GEODITE = register("deepslate_geodite",
			DeepslateGeoditeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					DeepslateGeoditeFeature.GENERATE_BIOMES, DeepslateGeoditeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NETHERRACK_GEODITE = register("netherrack_geodite",
			NetherrackGeoditeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					NetherrackGeoditeFeature.GENERATE_BIOMES, NetherrackGeoditeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BLACKSTONE_GEODITE = register("blackstone_geodite",
			BlackstoneGeoditeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					BlackstoneGeoditeFeature.GENERATE_BIOMES, BlackstoneGeoditeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDSTONE_GEODITE = register("endstone_geodite",
			EndstoneGeoditeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					EndstoneGeoditeFeature.GENERATE_BIOMES, EndstoneGeoditeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CATTAIL = register("cattail", CattailFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, CattailFeature.GENERATE_BIOMES,
					CattailFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FROSTY_GRASS = register("frosty_grass", FrostyGrassFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, FrostyGrassFeature.GENERATE_BIOMES,
					FrostyGrassFeature::placedFeature));
	/**
	 * The vase rooms and other underground builds use UNDERGROUND_STRUCTURES, a step that comes
	 * before UNDERGROUND_ORES. They therefore land in an earlier step than the ores even though
	 * they are declared later, so declaration order only matters within a step.
	 */
	public static final RegistryObject<Feature<?>> VASE_ROOM_SMALL = register("vase_room_small",
			VaseRoomSmallFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, VaseRoomSmallFeature.GENERATE_BIOMES,
					VaseRoomSmallFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VASE_ROOM_MEDIUM = register("vase_room_medium",
			VaseRoomMediumFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, VaseRoomMediumFeature.GENERATE_BIOMES,
					VaseRoomMediumFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VASE_ROOM_BIG = register("vase_room_big", VaseRoomBigFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, VaseRoomBigFeature.GENERATE_BIOMES,
					VaseRoomBigFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VOID_QUARTZ_GEODE = register("void_quartz_geode",
			VoidQuartzGeodeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, VoidQuartzGeodeFeature.GENERATE_BIOMES,
					VoidQuartzGeodeFeature::placedFeature));
	/**
	 * Surface builds use SURFACE_STRUCTURES. The step is fixed in this argument and not read from
	 * the feature class, so moving a structure to another step means changing it here.
	 */
	public static final RegistryObject<Feature<?>> GOBLIN_CAMP = register("goblin_camp", GoblinCampFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, GoblinCampFeature.GENERATE_BIOMES,
					GoblinCampFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FAMILIAR_FORT = register("familiar_fort",
			FamiliarFortFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FamiliarFortFeature.GENERATE_BIOMES,
					FamiliarFortFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GENERIC_DUNGEON = register("generic_dungeon",
			GenericDungeonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GenericDungeonFeature.GENERATE_BIOMES,
					GenericDungeonFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HOUSE_RUINS = register("house_ruins", HouseRuinsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HouseRuinsFeature.GENERATE_BIOMES,
					HouseRuinsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CAVE_DECO = register("cave_deco", CaveDecoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CaveDecoFeature.GENERATE_BIOMES,
					CaveDecoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SORROW_SPIRE = register("sorrow_spire", SorrowSpireFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SorrowSpireFeature.GENERATE_BIOMES,
					SorrowSpireFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ARTHROPOD_CATACOMBS = register("arthropod_catacombs",
			ArthropodCatacombsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, ArthropodCatacombsFeature.GENERATE_BIOMES,
					ArthropodCatacombsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> REEFSTONE_BOULDER = register("reefstone_boulder",
			ReefstoneBoulderFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ReefstoneBoulderFeature.GENERATE_BIOMES,
					ReefstoneBoulderFeature::placedFeature));
	/**
	 * The only feature in UNDERGROUND_DECORATION, which runs after UNDERGROUND_ORES.
	 */
	public static final RegistryObject<Feature<?>> VOIDQUARTZ_CRYSTAL = register("voidquartz_crystal",
			VoidquartzCrystalFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_DECORATION, VoidquartzCrystalFeature.GENERATE_BIOMES,
					VoidquartzCrystalFeature::placedFeature));
}
