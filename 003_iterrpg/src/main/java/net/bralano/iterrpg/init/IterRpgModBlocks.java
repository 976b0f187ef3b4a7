/*
 * Declares and registers every custom block of the mod and sets up client-only hooks for some of
 * them. A single deferred block register in the "iter_rpg" namespace collects one supplier per
 * block; each is held in a public static RegistryObject that other code reads once registration
 * has run. The register must be attached to the mod event bus during loading for any supplier to
 * be invoked. After registration, a client-only nested subscriber handles client setup and calls a
 * static registerRenderLayer hook on a fixed list of block classes.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.block.AmetrineBlockBlock;
import net.bralano.iterrpg.block.AmetrineOreBlock;
import net.bralano.iterrpg.block.ArcaneFlowerBlock;
import net.bralano.iterrpg.block.ArcaneFlowerSeedsBlock;
import net.bralano.iterrpg.block.ArcaneFlowerStage1Block;
import net.bralano.iterrpg.block.ArcaneFlowerStage2Block;
import net.bralano.iterrpg.block.ArthropodCatacombsGenBlockBlock;
import net.bralano.iterrpg.block.BigVaseBlock;
import net.bralano.iterrpg.block.BigVaseDecoBlock;
import net.bralano.iterrpg.block.BlackstoneGeoditeBlock;
import net.bralano.iterrpg.block.CattailBlock;
import net.bralano.iterrpg.block.CaveDecoGenBlock;
import net.bralano.iterrpg.block.ChargedGrimstoneBricksBlock;
import net.bralano.iterrpg.block.ChiseledGrimstoneBricksBlock;
import net.bralano.iterrpg.block.CloudBlockBlock;
import net.bralano.iterrpg.block.CompactedSorrowsealedBlock;
import net.bralano.iterrpg.block.CrackedGrimstoneBricksBlock;
import net.bralano.iterrpg.block.CrackedHivestoneBlock;
import net.bralano.iterrpg.block.CrumblingHivestoneBlock;
import net.bralano.iterrpg.block.CutHivestoneBlock;
import net.bralano.iterrpg.block.DeepslateAmetrineOreBlock;
import net.bralano.iterrpg.block.DeepslateGeoditeBlock;
import net.bralano.iterrpg.block.DesertDungeonGenBlock;
import net.bralano.iterrpg.block.DrillBlock;
import net.bralano.iterrpg.block.EndstoneGeoditeBlock;
import net.bralano.iterrpg.block.FrostyGrassBlock;
import net.bralano.iterrpg.block.GenericDungeonGenBlockBlock;
import net.bralano.iterrpg.block.GeoditeBlock;
import net.bralano.iterrpg.block.GiantChainBlock;
import net.bralano.iterrpg.block.GoblinDungeonGenBlock;
import net.bralano.iterrpg.block.GrimKeyholeBlock;
import net.bralano.iterrpg.block.GrimstoneBlock;
import net.bralano.iterrpg.block.GrimstoneBricksBlock;
import net.bralano.iterrpg.block.GrimstoneBricksSlabBlock;
import net.bralano.iterrpg.block.GrimstoneBricksStairsBlock;
import net.bralano.iterrpg.block.GrimstoneBricksWallBlock;
import net.bralano.iterrpg.block.GrimstoneSlabBlock;
import net.bralano.iterrpg.block.GunpowderBarrelBlock;
import net.bralano.iterrpg.block.HivestoneBlock;
import net.bralano.iterrpg.block.HivestoneSlabBlock;
import net.bralano.iterrpg.block.HivestoneStairsBlock;
import net.bralano.iterrpg.block.HivestoneWallBlock;
import net.bralano.iterrpg.block.IceBrickSlabBlock;
import net.bralano.iterrpg.block.IceBrickStairsBlock;
import net.bralano.iterrpg.block.IceBrickWallBlock;
import net.bralano.iterrpg.block.IceBricksBlock;
import net.bralano.iterrpg.block.InfestedHivestoneBlock;
import net.bralano.iterrpg.block.MagmanumBlockBlock;
import net.bralano.iterrpg.block.MagmanumOreBlock;
import net.bralano.iterrpg.block.NetherrackGeoditeBlock;
import net.bralano.iterrpg.block.OrnateIceBricksBlock;
import net.bralano.iterrpg.block.OrnatePackedSnowBricksBlock;
import net.bralano.iterrpg.block.PackedSnowBlock;
import net.bralano.iterrpg.block.PackedSnowBricksBlock;
import net.bralano.iterrpg.block.PackedSnowBricksSlabBlock;
import net.bralano.iterrpg.block.PackedSnowBricksStairsBlock;
import net.bralano.iterrpg.block.PackedSnowBricksWallBlock;
import net.bralano.iterrpg.block.PackedSnowSlabBlock;
import net.bralano.iterrpg.block.PolishedAmetrineBlockBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneSlabBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneStairsBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneWallBlock;
import net.bralano.iterrpg.block.PolishedReefStoneBlock;
import net.bralano.iterrpg.block.PolishedReefStoneSlabBlock;
import net.bralano.iterrpg.block.PolishedReefStoneStairsBlock;
import net.bralano.iterrpg.block.PolishedReefStoneWallBlock;
import net.bralano.iterrpg.block.ReefStoneBlock;
import net.bralano.iterrpg.block.ReefStoneBricksBlock;
import net.bralano.iterrpg.block.ReefStoneBricksSlabBlock;
import net.bralano.iterrpg.block.ReefStoneBricksStairsBlock;
import net.bralano.iterrpg.block.ReefStoneBricksWallBlock;
import net.bralano.iterrpg.block.ReefStoneSlabBlock;
import net.bralano.iterrpg.block.RunicHivestoneBlock;
import net.bralano.iterrpg.block.SilkyHivestoneBlock;
import net.bralano.iterrpg.block.SmallVaseBlock;
import net.bralano.iterrpg.block.SmallVaseDecoBlock;
import net.bralano.iterrpg.block.SmoothIceBlock;
import net.bralano.iterrpg.block.SmoothIceSlabBlock;
import net.bralano.iterrpg.block.SnowDungeonGenBlock;
import net.bralano.iterrpg.block.SorrowSpireGenBlockBlock;
import net.bralano.iterrpg.block.SpiderEggBlock;
import net.bralano.iterrpg.block.TallVoidQuartzBlock;
import net.bralano.iterrpg.block.TwiffleBlock;
import net.bralano.iterrpg.block.TwiffleBlockBlock;
import net.bralano.iterrpg.block.VaseBlock;
import net.bralano.iterrpg.block.VaseDecoBlock;
import net.bralano.iterrpg.block.VoidQuartzBlock;
import net.bralano.iterrpg.block.VoidquartzBlockBlock;
import net.bralano.iterrpg.block.WeavedHivestoneBlock;
import net.bralano.iterrpg.block.WitchmudBlock;

/**
 * Holds 91 block entries, one per RegistryObject field. Field initializers run in textual order
 * the first time the class is touched, which queues each registration on REGISTRY. The class must
 * therefore be loaded, and REGISTRY attached, before the block registry event fires, because
 * DeferredRegister refuses new entries after that event.
 */
public class IterRpgModBlocks {
	/**
	 * Every name passed to register below is combined with this namespace, so "ametrine_ore"
	 * becomes the block id "iter_rpg:ametrine_ore". That id is what saved worlds, loot tables,
	 * recipes and models refer to. Renaming a string here makes existing placed blocks
	 * unresolvable when an old world is loaded.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "iter_rpg");
	/**
	 * The lambda is only stored here; Forge calls it once, during the block registry event, so
	 * AmetrineOreBlock's constructor runs then and not at class load. Calling AMETRINE_ORE.get()
	 * before that event has no block to return and fails.
	 */
	public static final RegistryObject<Block> AMETRINE_ORE = REGISTRY.register("ametrine_ore",
			() -> new AmetrineOreBlock());
	/**
	 * Names must be unique within REGISTRY; registering "deepslate_ametrine_ore" a second time
	 * makes DeferredRegister throw instead of replacing the first entry.
	 */
	public static final RegistryObject<Block> DEEPSLATE_AMETRINE_ORE = REGISTRY.register("deepslate_ametrine_ore",
			() -> new DeepslateAmetrineOreBlock());
	public static final RegistryObject<Block> AMETRINE_BLOCK = REGISTRY.register("ametrine_block",
			() -> new AmetrineBlockBlock());
	public static final RegistryObject<Block> POLISHED_AMETRINE_BLOCK = REGISTRY.register("polished_ametrine_block",
			() -> new PolishedAmetrineBlockBlock());
	/**
	 * ArcaneFlowerBlock is also in the client setup list, so a change to this entry's class must
	 * keep its static registerRenderLayer method.
	 */
	public static final RegistryObject<Block> ARCANE_FLOWER = REGISTRY.register("arcane_flower",
			() -> new ArcaneFlowerBlock());
	public static final RegistryObject<Block> VOID_QUARTZ = REGISTRY.register("void_quartz",
			() -> new VoidQuartzBlock());
	public static final RegistryObject<Block> TALL_VOID_QUARTZ = REGISTRY.register("tall_void_quartz",
			() -> new TallVoidQuartzBlock());
	/**
	 * Field name, registry string and class name do not follow one spelling: this entry is
	 * "voidquartz_block" with no underscore inside "voidquartz", while the entry above is
	 * "void_quartz". The string here is the id that is actually stored, not the field name.
	 */
	public static final RegistryObject<Block> VOIDQUARTZ_BLOCK = REGISTRY.register("voidquartz_block",
			() -> new VoidquartzBlockBlock());
	/**
	 * Registry names must be valid lowercase resource paths; an upper-case letter or space in a
	 * string like "grimstone" would be rejected when the entry is built.
	 */
	public static final RegistryObject<Block> GRIMSTONE = REGISTRY.register("grimstone", () -> new GrimstoneBlock());
	public static final RegistryObject<Block> POLISHED_GRIMSTONE = REGISTRY.register("polished_grimstone",
			() -> new PolishedGrimstoneBlock());
	public static final RegistryObject<Block> GRIMSTONE_BRICKS = REGISTRY.register("grimstone_bricks",
			() -> new GrimstoneBricksBlock());
	public static final RegistryObject<Block> CRACKED_GRIMSTONE_BRICKS = REGISTRY.register("cracked_grimstone_bricks",
			() -> new CrackedGrimstoneBricksBlock());
	public static final RegistryObject<Block> CHISELED_GRIMSTONE_BRICKS = REGISTRY.register("chiseled_grimstone_bricks",
			() -> new ChiseledGrimstoneBricksBlock());
	/**
	 * The stairs, slabs and walls that follow are separate blocks with their own ids and classes;
	 * registering a slab does not add any stairs or wall for the same material.
	 */
	public static final RegistryObject<Block> POLISHED_GRIMSTONE_STAIRS = REGISTRY.register("polished_grimstone_stairs",
			() -> new PolishedGrimstoneStairsBlock());
	public static final RegistryObject<Block> GRIMSTONE_BRICKS_STAIRS = REGISTRY.register("grimstone_bricks_stairs",
			() -> new GrimstoneBricksStairsBlock());
	public static final RegistryObject<Block> GRIMSTONE_SLAB = REGISTRY.register("grimstone_slab",
			() -> new GrimstoneSlabBlock());
	public static final RegistryObject<Block> POLISHED_GRIMSTONE_SLAB = REGISTRY.register("polished_grimstone_slab",
			() -> new PolishedGrimstoneSlabBlock());
	public static final RegistryObject<Block> GRIMSTONE_BRICKS_SLAB = REGISTRY.register("grimstone_bricks_slab",
			() -> new GrimstoneBricksSlabBlock());
	/**
	 * Both grimstone walls appear again in the client setup list below, while the grimstone stairs
	 * and slabs do not.
	 */
	public static final RegistryObject<Block> POLISHED_GRIMSTONE_WALL = REGISTRY.register("polished_grimstone_wall",
			() -> new PolishedGrimstoneWallBlock());
	public static final RegistryObject<Block> GRIMSTONE_BRICKS_WALL = REGISTRY.register("grimstone_bricks_wall",
			() -> new GrimstoneBricksWallBlock());
	public static final RegistryObject<Block> CHARGED_GRIMSTONE_BRICKS = REGISTRY.register("charged_grimstone_bricks",
			() -> new ChargedGrimstoneBricksBlock());
	public static final RegistryObject<Block> GRIM_KEYHOLE = REGISTRY.register("grim_keyhole",
			() -> new GrimKeyholeBlock());
	public static final RegistryObject<Block> GIANT_CHAIN = REGISTRY.register("giant_chain",
			() -> new GiantChainBlock());
	/**
	 * All six vase entries, plain and deco, are also in the client setup list, so adding another
	 * vase size means adding a line there as well as here.
	 */
	public static final RegistryObject<Block> SMALL_VASE = REGISTRY.register("small_vase",
			() -> new SmallVaseBlock());
	public static final RegistryObject<Block> VASE = REGISTRY.register("vase", () -> new VaseBlock());
	public static final RegistryObject<Block> BIG_VASE = REGISTRY.register("big_vase", () -> new BigVaseBlock());
	public static final RegistryObject<Block> SMALL_VASE_DECO = REGISTRY.register("small_vase_deco",
			() -> new SmallVaseDecoBlock());
	public static final RegistryObject<Block> VASE_DECO = REGISTRY.register("vase_deco", () -> new VaseDecoBlock());
	public static final RegistryObject<Block> BIG_VASE_DECO = REGISTRY.register("big_vase_deco",
			() -> new BigVaseDecoBlock());
	/**
	 * SPIDER_EGG is one of the 25 classes whose render hook is called during client setup.
	 */
	public static final RegistryObject<Block> SPIDER_EGG = REGISTRY.register("spider_egg", () -> new SpiderEggBlock());
	public static final RegistryObject<Block> MAGMANUM_ORE = REGISTRY.register("magmanum_ore",
			() -> new MagmanumOreBlock());
	public static final RegistryObject<Block> MAGMANUM_BLOCK = REGISTRY.register("magmanum_block",
			() -> new MagmanumBlockBlock());
	/**
	 * The geodite entries differ only in id and class; each base stone variant is its own block
	 * with no shared state between them.
	 */
	public static final RegistryObject<Block> GEODITE = REGISTRY.register("geodite", () -> new GeoditeBlock());
	public static final RegistryObject<Block> DEEPSLATE_GEODITE = REGISTRY.register("deepslate_geodite",
			() -> new DeepslateGeoditeBlock());
	public static final RegistryObject<Block> NETHERRACK_GEODITE = REGISTRY.register("netherrack_geodite",
			() -> new NetherrackGeoditeBlock());
	public static final RegistryObject<Block> BLACKSTONE_GEODITE = REGISTRY.register("blackstone_geodite",
			() -> new BlackstoneGeoditeBlock());
	public static final RegistryObject<Block> ENDSTONE_GEODITE = REGISTRY.register("endstone_geodite",
			() -> new EndstoneGeoditeBlock());
	/**
	 * The class-to-id mapping is not a plain suffix rule: TwiffleBlockBlock is registered as
	 * "twiffle_block", and TwiffleBlock, on the next line, as "twiffle". A lookup by id must use
	 * these exact strings.
	 */
	public static final RegistryObject<Block> TWIFFLE_BLOCK = REGISTRY.register("twiffle_block",
			() -> new TwiffleBlockBlock());
	public static final RegistryObject<Block> TWIFFLE = REGISTRY.register("twiffle", () -> new TwiffleBlock());
	public static final RegistryObject<Block> WITCHMUD = REGISTRY.register("witchmud", () -> new WitchmudBlock());
	public static final RegistryObject<Block> CATTAIL = REGISTRY.register("cattail", () -> new CattailBlock());
	public static final RegistryObject<Block> REEF_STONE = REGISTRY.register("reef_stone", () -> new ReefStoneBlock());
	public static final RegistryObject<Block> POLISHED_REEF_STONE = REGISTRY.register("polished_reef_stone",
			() -> new PolishedReefStoneBlock());
	public static final RegistryObject<Block> REEF_STONE_BRICKS = REGISTRY.register("reef_stone_bricks",
			() -> new ReefStoneBricksBlock());
	/**
	 * Only these reef stone stairs and walls receive a client render hook; the reef stone slabs
	 * below and the hivestone, packed snow and ice shapes do not.
	 */
	public static final RegistryObject<Block> POLISHED_REEF_STONE_STAIRS = REGISTRY
			.register("polished_reef_stone_stairs", () -> new PolishedReefStoneStairsBlock());
	public static final RegistryObject<Block> REEF_STONE_BRICKS_STAIRS = REGISTRY
			.register("reef_stone_bricks_stairs", () -> new ReefStoneBricksStairsBlock());
	public static final RegistryObject<Block> REEF_STONE_SLAB = REGISTRY.register("reef_stone_slab",
			() -> new ReefStoneSlabBlock());
	public static final RegistryObject<Block> POLISHED_REEF_STONE_SLAB = REGISTRY.register("polished_reef_stone_slab",
			() -> new PolishedReefStoneSlabBlock());
	public static final RegistryObject<Block> REEF_STONE_BRICKS_SLAB = REGISTRY
			.register("reef_stone_bricks_slab", () -> new ReefStoneBricksSlabBlock());
	public static final RegistryObject<Block> POLISHED_REEF_STONE_WALL = REGISTRY
			.register("polished_reef_stone_wall", () -> new PolishedReefStoneWallBlock());
	public static final RegistryObject<Block> REEF_STONE_BRICKS_WALL = REGISTRY
			.register("reef_stone_bricks_wall", () -> new ReefStoneBricksWallBlock());
	/**
	 * The hivestone variants below are registered as independent blocks; nothing in this file
	 * links cracked, crumbling or infested hivestone to the base block.
	 */
	public static final RegistryObject<Block> HIVESTONE = REGISTRY.register("hivestone", () -> new HivestoneBlock());
	public static final RegistryObject<Block> CUT_HIVESTONE = REGISTRY.register("cut_hivestone",
			() -> new CutHivestoneBlock());
	public static final RegistryObject<Block> CRACKED_HIVESTONE = REGISTRY.register("cracked_hivestone",
			() -> new CrackedHivestoneBlock());
	public static final RegistryObject<Block> CRUMBLING_HIVESTONE = REGISTRY.register("crumbling_hivestone",
			() -> new CrumblingHivestoneBlock());
	public static final RegistryObject<Block> RUNIC_HIVESTONE = REGISTRY.register("runic_hivestone",
			() -> new RunicHivestoneBlock());
	public static final RegistryObject<Block> SILKY_HIVESTONE = REGISTRY.register("silky_hivestone",
			() -> new SilkyHivestoneBlock());
	public static final RegistryObject<Block> WEAVED_HIVESTONE = REGISTRY.register("weaved_hivestone",
			() -> new WeavedHivestoneBlock());
	public static final RegistryObject<Block> INFESTED_HIVESTONE = REGISTRY.register("infested_hivestone",
			() -> new InfestedHivestoneBlock());
	public static final RegistryObject<Block> HIVESTONE_SLAB = REGISTRY.register("hivestone_slab",
			() -> new HivestoneSlabBlock());
	public static final RegistryObject<Block> HIVESTONE_STAIRS = REGISTRY.register("hivestone_stairs",
			() -> new HivestoneStairsBlock());
	public static final RegistryObject<Block> HIVESTONE_WALL = REGISTRY.register("hivestone_wall",
			() -> new HivestoneWallBlock());
	/**
	 * The strings for the packed snow entries must match resource file names exactly, because the
	 * id built from them is the key used to find those resources.
	 */
	public static final RegistryObject<Block> PACKED_SNOW = REGISTRY.register("packed_snow",
			() -> new PackedSnowBlock());
	public static final RegistryObject<Block> PACKED_SNOW_BRICKS = REGISTRY.register("packed_snow_bricks",
			() -> new PackedSnowBricksBlock());
	public static final RegistryObject<Block> ORNATE_PACKED_SNOW_BRICKS = REGISTRY
			.register("ornate_packed_snow_bricks", () -> new OrnatePackedSnowBricksBlock());
	public static final RegistryObject<Block> PACKED_SNOW_BRICKS_STAIRS = REGISTRY
			.register("packed_snow_bricks_stairs", () -> new PackedSnowBricksStairsBlock());
	public static final RegistryObject<Block> PACKED_SNOW_SLAB = REGISTRY.register("packed_snow_slab",
			() -> new PackedSnowSlabBlock());
	public static final RegistryObject<Block> PACKED_SNOW_BRICKS_SLAB = REGISTRY
			.register("packed_snow_bricks_slab", () -> new PackedSnowBricksSlabBlock());
	public static final RegistryObject<Block> PACKED_SNOW_BRICKS_WALL = REGISTRY
			.register("packed_snow_bricks_wall", () -> new PackedSnowBricksWallBlock());
	/**
	 * The smooth ice and ice brick entries follow the same pattern as the stone families: one
	 * supplier and one RegistryObject per shape.
	 */
	public static final RegistryObject<Block> SMOOTH_ICE = REGISTRY.register("smooth_ice",
			() -> new SmoothIceBlock());
	public static final RegistryObject<Block> ICE_BRICKS = REGISTRY.register("ice_bricks",
			() -> new IceBricksBlock());
	public static final RegistryObject<Block> ORNATE_ICE_BRICKS = REGISTRY.register("ornate_ice_bricks",
			() -> new OrnateIceBricksBlock());
	public static final RegistryObject<Block> ICE_BRICK_STAIRS = REGISTRY.register("ice_brick_stairs",
			() -> new IceBrickStairsBlock());
	public static final RegistryObject<Block> ICE_BRICK_SLAB = REGISTRY.register("ice_brick_slab",
			() -> new IceBrickSlabBlock());
	public static final RegistryObject<Block> SMOOTH_ICE_SLAB = REGISTRY.register("smooth_ice_slab",
			() -> new SmoothIceSlabBlock());
	public static final RegistryObject<Block> ICE_BRICK_WALL = REGISTRY.register("ice_brick_wall",
			() -> new IceBrickWallBlock());
	/**
	 * FROSTY_GRASS, CLOUD_BLOCK and DRILL are in the client setup list; GUNPOWDER_BARREL, between
	 * them here, is not.
	 */
	public static final RegistryObject<Block> FROSTY_GRASS = REGISTRY.register("frosty_grass",
			() -> new FrostyGrassBlock());
	public static final RegistryObject<Block> CLOUD_BLOCK = REGISTRY.register("cloud_block",
			() -> new CloudBlockBlock());
	public static final RegistryObject<Block> GUNPOWDER_BARREL = REGISTRY.register("gunpowder_barrel",
			() -> new GunpowderBarrelBlock());
	public static final RegistryObject<Block> DRILL = REGISTRY.register("drill", () -> new DrillBlock());
	/**
	 * The seeds block and the two stage blocks below are separate registered blocks with separate
	 * ids. This file does not link them to ARCANE_FLOWER, and all three call registerRenderLayer
	 * during client setup.
	 */
	public static final RegistryObject<Block> ARCANE_FLOWER_SEEDS = REGISTRY.register("arcane_flower_seeds",
			() -> new ArcaneFlowerSeedsBlock());
	public static final RegistryObject<Block> ARCANE_FLOWER_STAGE_1 = REGISTRY.register("arcane_flower_stage_1",
			() -> new ArcaneFlowerStage1Block());
	public static final RegistryObject<Block> ARCANE_FLOWER_STAGE_2 = REGISTRY.register("arcane_flower_stage_2",
			() -> new ArcaneFlowerStage2Block());
	/**
	 * The string carries the "_block" suffix that the field name also has, while neighbours such
	 * as "cave_deco_gen" do not. The stored id is whatever string is written here.
	 */
	public static final RegistryObject<Block> GENERIC_DUNGEON_GEN_BLOCK = REGISTRY.register("generic_dungeon_gen_block",
			() -> new GenericDungeonGenBlockBlock());
	public static final RegistryObject<Block> CAVE_DECO_GEN = REGISTRY.register("cave_deco_gen",
			() -> new CaveDecoGenBlock());
	public static final RegistryObject<Block> DESERT_DUNGEON_GEN = REGISTRY.register("desert_dungeon_gen",
			() -> new DesertDungeonGenBlock());
	public static final RegistryObject<Block> SNOW_DUNGEON_GEN = REGISTRY.register("snow_dungeon_gen",
			() -> new SnowDungeonGenBlock());
	public static final RegistryObject<Block> SORROW_SPIRE_GEN_BLOCK = REGISTRY.register("sorrow_spire_gen_block",
			() -> new SorrowSpireGenBlockBlock());
	/**
	 * COMPACTED_SORROWSEALED sits among the gen entries but is registered like every other block;
	 * the order of fields affects only the order in which registrations are queued.
	 */
	public static final RegistryObject<Block> COMPACTED_SORROWSEALED = REGISTRY.register("compacted_sorrowsealed",
			() -> new CompactedSorrowsealedBlock());
	public static final RegistryObject<Block> GOBLIN_DUNGEON_GEN = REGISTRY.register("goblin_dungeon_gen",
			() -> new GoblinDungeonGenBlock());
	/**
	 * This is the last entry; a new block added below it still joins REGISTRY, as long as the
	 * field is initialized before the registry event, which holds for any static field of this
	 * class.
	 */
	public static final RegistryObject<Block> ARTHROPOD_CATACOMBS_GEN_BLOCK = REGISTRY
			.register("arthropod_catacombs_gen_block", () -> new ArthropodCatacombsGenBlockBlock());

	/**
	 * Bus MOD and value Dist.CLIENT make Forge subscribe this class's static handlers to the mod
	 * event bus only on a physical client. A dedicated server never runs clientSetup, so the
	 * render hooks it calls are never reached there.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * FMLClientSetupEvent fires after block registration has finished, so the blocks whose
		 * classes are named below already exist when this method runs.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Each line calls a static method on a block class, not on the registered instance. A
			// block class that defines registerRenderLayer but is not listed here never has it
			// called from this handler.
			ArcaneFlowerBlock.registerRenderLayer();
			VoidQuartzBlock.registerRenderLayer();
			TallVoidQuartzBlock.registerRenderLayer();
			// The order of the calls has no effect on the result here, since each is an
			// independent static call with no return value that is used. A new entry can be added
			// at any point in the list.
			PolishedGrimstoneWallBlock.registerRenderLayer();
			GrimstoneBricksWallBlock.registerRenderLayer();
			GiantChainBlock.registerRenderLayer();
			SmallVaseBlock.registerRenderLayer();
			VaseBlock.registerRenderLayer();
			BigVaseBlock.registerRenderLayer();
			SmallVaseDecoBlock.registerRenderLayer();
			VaseDecoBlock.registerRenderLayer();
			BigVaseDecoBlock.registerRenderLayer();
			SpiderEggBlock.registerRenderLayer();
			TwiffleBlock.registerRenderLayer();
			CattailBlock.registerRenderLayer();
			// Stairs and walls are listed one by one; there is no loop over REGISTRY, so the 25
			// calls must be kept in step with the blocks above by hand.
			PolishedReefStoneStairsBlock.registerRenderLayer();
			ReefStoneBricksStairsBlock.registerRenderLayer();
			PolishedReefStoneWallBlock.registerRenderLayer();
			ReefStoneBricksWallBlock.registerRenderLayer();
			FrostyGrassBlock.registerRenderLayer();
			CloudBlockBlock.registerRenderLayer();
			DrillBlock.registerRenderLayer();
			// The seeds block and both stage blocks each need their own call; calling the hook on
			// ArcaneFlowerBlock alone does not cover them.
			ArcaneFlowerSeedsBlock.registerRenderLayer();
			ArcaneFlowerStage1Block.registerRenderLayer();
			// An exception thrown from any hook stops the calls that come after it, so a failure
			// in one block class also skips every class listed later.
			ArcaneFlowerStage2Block.registerRenderLayer();
		}
	}
}
