/*
 * Declares the mod's world-generation feature types in one deferred register, so each feature
 * class is built lazily through its constructor reference and stored under a fixed id. Other code
 * reaches a feature only through its RegistryObject, whose get() works only after registration has
 * run.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.world.features.AbyssquartzFeatureFeature;
import net.bralano.iterrpg.world.features.BuriedGoldFeature;
import net.bralano.iterrpg.world.features.GeoditeFeatureFeature;
import net.bralano.iterrpg.world.features.ReefstoneBoulderFeature;
import net.bralano.iterrpg.world.features.SpiderEggFeatureFeature;
import net.bralano.iterrpg.world.features.TwiffleFeatureFeature;
import net.bralano.iterrpg.world.features.VaseFeatureFeature;
import net.bralano.iterrpg.world.features.VaseRoomFeatureFeature;

/**
 * The mod's feature types. Where and how often each one is placed is data:
 * data/iter_rpg/worldgen/configured_feature, worldgen/placed_feature and forge/biome_modifier
 * hold one file each under the feature's id.
 */
public class IterRpgModFeatures {
	/**
	 * Entries are created only once this register is attached to the mod event bus and the feature
	 * registry event fires; the literal namespace joins each id to form the key that the worldgen
	 * data files name.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "iter_rpg");
	/**
	 * Each id must stay unique within the register and match its data file names; renaming one
	 * here breaks every file that refers to it.
	 */
	public static final RegistryObject<Feature<?>> ABYSSQUARTZ_FEATURE = REGISTRY.register("abyssquartz_feature", AbyssquartzFeatureFeature::new);
	public static final RegistryObject<Feature<?>> BURIED_GOLD = REGISTRY.register("buried_gold", BuriedGoldFeature::new);
	public static final RegistryObject<Feature<?>> GEODITE_FEATURE = REGISTRY.register("geodite_feature", GeoditeFeatureFeature::new);
	public static final RegistryObject<Feature<?>> SPIDER_EGG_FEATURE = REGISTRY.register("spider_egg_feature", SpiderEggFeatureFeature::new);
	public static final RegistryObject<Feature<?>> TWIFFLE_FEATURE = REGISTRY.register("twiffle_feature", TwiffleFeatureFeature::new);
	public static final RegistryObject<Feature<?>> VASE_FEATURE = REGISTRY.register("vase_feature", VaseFeatureFeature::new);
	public static final RegistryObject<Feature<?>> VASE_ROOM_FEATURE = REGISTRY.register("vase_room_feature", VaseRoomFeatureFeature::new);
	public static final RegistryObject<Feature<?>> REEFSTONE_BOULDER = REGISTRY.register("reefstone_boulder", ReefstoneBoulderFeature::new);
}
