/*
 * Registers every block of the iter_rpg mod through Forge's deferred registration. One
 * DeferredRegister for the block registry collects a supplier per block, and each public constant
 * holds the RegistryObject handle that its register call returns. Loading the class runs all the
 * register calls in field order, but no Block object exists yet. Forge calls each constructor
 * reference only while it fills the block registry, and only if REGISTRY has been attached to the
 * mod event bus. After that, get() on a handle returns the single Block instance registered under
 * that id.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.block.AbyssQuartzBlock;
import net.bralano.iterrpg.block.AbyssquartzBlockBlock;
import net.bralano.iterrpg.block.AirRunestoneBlock;
import net.bralano.iterrpg.block.AirSealBlock;
import net.bralano.iterrpg.block.AmetrineBlockBlock;
import net.bralano.iterrpg.block.AmetrineBricksBlock;
import net.bralano.iterrpg.block.ArcaneFlowerBlock;
import net.bralano.iterrpg.block.ArcaneFlowerSeedsBlock;
import net.bralano.iterrpg.block.ArcanistTableBlock;
import net.bralano.iterrpg.block.ArthropodCatacombsGenBlockBlock;
import net.bralano.iterrpg.block.BarrierProjectorBlock;
import net.bralano.iterrpg.block.BigVaseBlock;
import net.bralano.iterrpg.block.BigVaseDecoBlock;
import net.bralano.iterrpg.block.BlackstoneGeoditeBlock;
import net.bralano.iterrpg.block.BloodrootBlock;
import net.bralano.iterrpg.block.CattailBlock;
import net.bralano.iterrpg.block.ChargedGrimstoneBricksBlock;
import net.bralano.iterrpg.block.ChiseledGrimstoneBricksBlock;
import net.bralano.iterrpg.block.CloudBlockBlock;
import net.bralano.iterrpg.block.CobbledObscuriteBlock;
import net.bralano.iterrpg.block.CoinBlockBlock;
import net.bralano.iterrpg.block.CoinPileBlock;
import net.bralano.iterrpg.block.CompactedSorrowsealedBlock;
import net.bralano.iterrpg.block.ComponentDepositBlock;
import net.bralano.iterrpg.block.CrackedDwarvenBricksBlock;
import net.bralano.iterrpg.block.CrackedGrimstoneBricksBlock;
import net.bralano.iterrpg.block.CrackedHivestoneBlock;
import net.bralano.iterrpg.block.CrumblingHivestoneBlock;
import net.bralano.iterrpg.block.CruncherBlock;
import net.bralano.iterrpg.block.CutHivestoneBlock;
import net.bralano.iterrpg.block.DeepslateGeoditeBlock;
import net.bralano.iterrpg.block.DemonFangsBlock;
import net.bralano.iterrpg.block.DemonbonesBlock;
import net.bralano.iterrpg.block.DevilthornBlock;
import net.bralano.iterrpg.block.DrillBlock;
import net.bralano.iterrpg.block.DwarvenBricksBlock;
import net.bralano.iterrpg.block.DwarvenBricksSlabBlock;
import net.bralano.iterrpg.block.DwarvenBricksStairsBlock;
import net.bralano.iterrpg.block.DwarvenBricksWallBlock;
import net.bralano.iterrpg.block.DwarvenChiseledBricksBlock;
import net.bralano.iterrpg.block.DwarvenPillarBlock;
import net.bralano.iterrpg.block.EarthRunestoneBlock;
import net.bralano.iterrpg.block.EarthSealBlock;
import net.bralano.iterrpg.block.ElementalControllerBlock;
import net.bralano.iterrpg.block.EndstoneGeoditeBlock;
import net.bralano.iterrpg.block.FireRunestoneBlock;
import net.bralano.iterrpg.block.FireSealBlock;
import net.bralano.iterrpg.block.FleshBlockBlock;
import net.bralano.iterrpg.block.FleshSlabBlock;
import net.bralano.iterrpg.block.FleshWeaverBlock;
import net.bralano.iterrpg.block.GenericDungeonGenBlockBlock;
import net.bralano.iterrpg.block.GeoditeBlock;
import net.bralano.iterrpg.block.GiantChainBlock;
import net.bralano.iterrpg.block.GiantPhantomChainBlock;
import net.bralano.iterrpg.block.GlowcystBlock;
import net.bralano.iterrpg.block.GnawerBlock;
import net.bralano.iterrpg.block.GoblinDungeonGenBlock;
import net.bralano.iterrpg.block.GoblinSpawnerBlock;
import net.bralano.iterrpg.block.GobsteelBlockBlock;
import net.bralano.iterrpg.block.GrandSpireSpawnerBlock;
import net.bralano.iterrpg.block.GraveCrossBlock;
import net.bralano.iterrpg.block.GrimKeyholeBlock;
import net.bralano.iterrpg.block.GrimLockerBlock;
import net.bralano.iterrpg.block.GrimSoultrapBlock;
import net.bralano.iterrpg.block.GrimaceTrapBlock;
import net.bralano.iterrpg.block.GrimstoneBlock;
import net.bralano.iterrpg.block.GrimstoneBricksBlock;
import net.bralano.iterrpg.block.GrimstoneBricksSlabBlock;
import net.bralano.iterrpg.block.GrimstoneBricksStairsBlock;
import net.bralano.iterrpg.block.GrimstoneBricksWallBlock;
import net.bralano.iterrpg.block.GrimstoneSlabBlock;
import net.bralano.iterrpg.block.GunpowderBarrelBlock;
import net.bralano.iterrpg.block.HeartOfEvilBlock;
import net.bralano.iterrpg.block.HivestoneBlock;
import net.bralano.iterrpg.block.HivestoneSlabBlock;
import net.bralano.iterrpg.block.HivestoneStairsBlock;
import net.bralano.iterrpg.block.HivestoneWallBlock;
import net.bralano.iterrpg.block.InfestedHivestoneBlock;
import net.bralano.iterrpg.block.MagmanumBlockBlock;
import net.bralano.iterrpg.block.MagmanumOreBlock;
import net.bralano.iterrpg.block.MonolithBricksBlock;
import net.bralano.iterrpg.block.MonolithBricksSlabBlock;
import net.bralano.iterrpg.block.MonolithBricksStairsBlock;
import net.bralano.iterrpg.block.MonolithBricksWallBlock;
import net.bralano.iterrpg.block.MonolithDoorBlock;
import net.bralano.iterrpg.block.MonolithDoorStarterBlock;
import net.bralano.iterrpg.block.MonolithSlabBlock;
import net.bralano.iterrpg.block.MonolithStairsBlock;
import net.bralano.iterrpg.block.MonolithStoneBlock;
import net.bralano.iterrpg.block.MonolithWallBlock;
import net.bralano.iterrpg.block.NetherrackGeoditeBlock;
import net.bralano.iterrpg.block.NeuralAppendageBlock;
import net.bralano.iterrpg.block.NeuralFernBlock;
import net.bralano.iterrpg.block.ObscuriteBlock;
import net.bralano.iterrpg.block.OfferingAltarBlock;
import net.bralano.iterrpg.block.PearlBlockBlock;
import net.bralano.iterrpg.block.PebbleLauncherBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneSlabBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneStairsBlock;
import net.bralano.iterrpg.block.PolishedGrimstoneWallBlock;
import net.bralano.iterrpg.block.PolishedReefStoneSlabBlock;
import net.bralano.iterrpg.block.PolishedReefStoneStairsBlock;
import net.bralano.iterrpg.block.ReefStoneBricksSlabBlock;
import net.bralano.iterrpg.block.ReefStoneBricksStairsBlock;
import net.bralano.iterrpg.block.ReefStoneSlabBlock;
import net.bralano.iterrpg.block.ReefStoneBlock;
import net.bralano.iterrpg.block.RunicGrimstoneActiveBlock;
import net.bralano.iterrpg.block.RunicGrimstoneBlock;
import net.bralano.iterrpg.block.RunicHivestoneBlock;
import net.bralano.iterrpg.block.SacredButtonBlock;
import net.bralano.iterrpg.block.SacredDoorBlock;
import net.bralano.iterrpg.block.SacredFenceBlock;
import net.bralano.iterrpg.block.SacredFenceGateBlock;
import net.bralano.iterrpg.block.SacredLeavesBlock;
import net.bralano.iterrpg.block.SacredLogBlock;
import net.bralano.iterrpg.block.SacredPlanksBlock;
import net.bralano.iterrpg.block.SacredPressurePlateBlock;
import net.bralano.iterrpg.block.SacredSaplingBlock;
import net.bralano.iterrpg.block.SacredSlabBlock;
import net.bralano.iterrpg.block.SacredStairsBlock;
import net.bralano.iterrpg.block.SacredTrapdoorBlock;
import net.bralano.iterrpg.block.SacredWoodBlock;
import net.bralano.iterrpg.block.SanguarnetBlockBlock;
import net.bralano.iterrpg.block.SanguarnetOreBlock;
import net.bralano.iterrpg.block.SilkyHivestoneBlock;
import net.bralano.iterrpg.block.SmallVaseBlock;
import net.bralano.iterrpg.block.SmallVaseDecoBlock;
import net.bralano.iterrpg.block.SmoothMonolithStairsBlock;
import net.bralano.iterrpg.block.SmoothMonolithStoneBlock;
import net.bralano.iterrpg.block.SmoothMonolithStoneSlabBlock;
import net.bralano.iterrpg.block.SmoothMonolithStoneWallBlock;
import net.bralano.iterrpg.block.SorrowSpireGenBlockBlock;
import net.bralano.iterrpg.block.SpiderEggBlock;
import net.bralano.iterrpg.block.SpiderSilkBlockBlock;
import net.bralano.iterrpg.block.SpireSpawnerBlock;
import net.bralano.iterrpg.block.StrippedSacredLogBlock;
import net.bralano.iterrpg.block.TallGlowcystBlock;
import net.bralano.iterrpg.block.TallNeuralAppendageBlock;
import net.bralano.iterrpg.block.TearCatcherBlock;
import net.bralano.iterrpg.block.TeethBlock;
import net.bralano.iterrpg.block.TendonsBlockBlock;
import net.bralano.iterrpg.block.ThewsBlockBlock;
import net.bralano.iterrpg.block.TombstoneBlock;
import net.bralano.iterrpg.block.TombstoneFragmentsBlockBlock;
import net.bralano.iterrpg.block.TwiffleBlock;
import net.bralano.iterrpg.block.TwiffleBlockBlock;
import net.bralano.iterrpg.block.TwiffleBulbBlock;
import net.bralano.iterrpg.block.VaseBlock;
import net.bralano.iterrpg.block.VaseDecoBlock;
import net.bralano.iterrpg.block.VoidMawBlock;
import net.bralano.iterrpg.block.VoidRunestoneBlock;
import net.bralano.iterrpg.block.VoidSealBlock;
import net.bralano.iterrpg.block.WaterRunestoneBlock;
import net.bralano.iterrpg.block.WaterSealBlock;
import net.bralano.iterrpg.block.WeavedHivestoneBlock;
import net.bralano.iterrpg.block.WitchmudBlock;

/**
 * Holds only static state: no instances, no methods, and public fields so any class can reach a
 * block by constant. All registration happens in the static initializer, so the first touch of any
 * field, REGISTRY included, loads the class and queues all 157 entries at once.
 */
public class IterRpgModBlocks {
	/**
	 * Must stay above every RegistryObject field. Java runs static initializers in text order, so
	 * a register call placed above this line would read a null REGISTRY and throw
	 * NullPointerException while the class loads. The namespace "iter_rpg" prefixes every name
	 * below, so "grimstone" becomes the id iter_rpg:grimstone. Changing the namespace changes
	 * every block id at once, and blocks already saved in worlds under the old ids would no longer
	 * be recognised.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "iter_rpg");
	/**
	 * Each name passed to register must be a valid resource path: lowercase letters, digits and _
	 * - . / only. An uppercase letter or a space makes ResourceLocation throw during class
	 * loading, which stops every entry here. The supplier is a constructor reference, so each
	 * block class needs an accessible no-argument constructor, which Forge calls when the registry
	 * fills. Calling GRIMSTONE.get() before then throws, because the handle is not yet bound to a
	 * block.
	 */
	public static final RegistryObject<Block> GRIMSTONE = REGISTRY.register("grimstone", GrimstoneBlock::new);
	/**
	 * Every handle is typed RegistryObject<Block>, not the concrete class. get() therefore returns
	 * a plain Block, and code that needs a method of GrimstoneBricksBlock or any other subclass
	 * must cast the result.
	 */
	public static final RegistryObject<Block> GRIMSTONE_BRICKS = REGISTRY.register("grimstone_bricks", GrimstoneBricksBlock::new);
	public static final RegistryObject<Block> CRACKED_GRIMSTONE_BRICKS = REGISTRY.register("cracked_grimstone_bricks", CrackedGrimstoneBricksBlock::new);
	/**
	 * Slab, stairs and wall shapes are separate registry entries, each with its own id and class.
	 * Nothing in this file ties them to their base block, so any shared properties such as
	 * strength or sound must come from their own constructors.
	 */
	public static final RegistryObject<Block> GRIMSTONE_BRICKS_SLAB = REGISTRY.register("grimstone_bricks_slab", GrimstoneBricksSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_GRIMSTONE = REGISTRY.register("polished_grimstone", PolishedGrimstoneBlock::new);
	public static final RegistryObject<Block> GRIMSTONE_SLAB = REGISTRY.register("grimstone_slab", GrimstoneSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_GRIMSTONE_SLAB = REGISTRY.register("polished_grimstone_slab", PolishedGrimstoneSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_GRIMSTONE_STAIRS = REGISTRY.register("polished_grimstone_stairs", PolishedGrimstoneStairsBlock::new);
	public static final RegistryObject<Block> GRIMSTONE_BRICKS_STAIRS = REGISTRY.register("grimstone_bricks_stairs", GrimstoneBricksStairsBlock::new);
	public static final RegistryObject<Block> POLISHED_GRIMSTONE_WALL = REGISTRY.register("polished_grimstone_wall", PolishedGrimstoneWallBlock::new);
	public static final RegistryObject<Block> GRIMSTONE_BRICKS_WALL = REGISTRY.register("grimstone_bricks_wall", GrimstoneBricksWallBlock::new);
	public static final RegistryObject<Block> CHISELED_GRIMSTONE_BRICKS = REGISTRY.register("chiseled_grimstone_bricks", ChiseledGrimstoneBricksBlock::new);
	/**
	 * These three vase sizes and the three *_deco entries further down are six independent ids.
	 * Editing or removing one leaves its counterpart untouched.
	 */
	public static final RegistryObject<Block> SMALL_VASE = REGISTRY.register("small_vase", SmallVaseBlock::new);
	public static final RegistryObject<Block> VASE = REGISTRY.register("vase", VaseBlock::new);
	public static final RegistryObject<Block> BIG_VASE = REGISTRY.register("big_vase", BigVaseBlock::new);
	public static final RegistryObject<Block> AMETRINE_BLOCK = REGISTRY.register("ametrine_block", AmetrineBlockBlock::new);
	/**
	 * The id here is "etherbloom" while its class is ArcaneFlowerBlock, and the seeds entry below
	 * keeps the arcane_flower naming. Worlds, loot tables, recipes and commands refer to the id
	 * string, not the class. Renaming the class is therefore harmless, but changing "etherbloom"
	 * makes blocks already saved as iter_rpg:etherbloom unknown on load.
	 */
	public static final RegistryObject<Block> ETHERBLOOM = REGISTRY.register("etherbloom", ArcaneFlowerBlock::new);
	/**
	 * The seeds are a block entry of their own, separate from the flower above. Any link between
	 * planting and growth is not expressed in this register.
	 */
	public static final RegistryObject<Block> ARCANE_FLOWER_SEEDS = REGISTRY.register("arcane_flower_seeds", ArcaneFlowerSeedsBlock::new);
	/**
	 * One of four entries whose ids end in a gen-style suffix, along with sorrow_spire_gen_block,
	 * goblin_dungeon_gen and arthropod_catacombs_gen_block. The suffix differs between them, and
	 * ids are matched as exact strings, so every reference elsewhere must copy each one exactly as
	 * written.
	 */
	public static final RegistryObject<Block> GENERIC_DUNGEON_GEN_BLOCK = REGISTRY.register("generic_dungeon_gen_block", GenericDungeonGenBlockBlock::new);
	public static final RegistryObject<Block> MAGMANUM_ORE = REGISTRY.register("magmanum_ore", MagmanumOreBlock::new);
	/**
	 * Base geodite entry. Blackstone is registered just below, and the deepslate, netherrack and
	 * endstone variants further down. Each is its own class and id, so adding another host stone
	 * takes one more class and one more line here.
	 */
	public static final RegistryObject<Block> GEODITE = REGISTRY.register("geodite", GeoditeBlock::new);
	public static final RegistryObject<Block> BLACKSTONE_GEODITE = REGISTRY.register("blackstone_geodite", BlackstoneGeoditeBlock::new);
	/**
	 * Field order only sets the order in which suppliers are queued. No entry's supplier reads
	 * another handle, so MAGMANUM_BLOCK can sit apart from MAGMANUM_ORE, and a new entry may go
	 * anywhere below REGISTRY.
	 */
	public static final RegistryObject<Block> MAGMANUM_BLOCK = REGISTRY.register("magmanum_block", MagmanumBlockBlock::new);
	/**
	 * Charged grimstone bricks are a separate id from grimstone_bricks, so they are a different
	 * Block, not a state of the plain bricks. Turning one into the other in the world means
	 * replacing the block.
	 */
	public static final RegistryObject<Block> CHARGED_GRIMSTONE_BRICKS = REGISTRY.register("charged_grimstone_bricks", ChargedGrimstoneBricksBlock::new);
	public static final RegistryObject<Block> GRIM_KEYHOLE = REGISTRY.register("grim_keyhole", GrimKeyholeBlock::new);
	public static final RegistryObject<Block> SORROW_SPIRE_GEN_BLOCK = REGISTRY.register("sorrow_spire_gen_block", SorrowSpireGenBlockBlock::new);
	public static final RegistryObject<Block> WITCHMUD = REGISTRY.register("witchmud", WitchmudBlock::new);
	public static final RegistryObject<Block> CATTAIL = REGISTRY.register("cattail", CattailBlock::new);
	/**
	 * The giant chain and the giant_phantom_chain entry further down are two distinct ids backed
	 * by different classes. They share nothing through this file.
	 */
	public static final RegistryObject<Block> GIANT_CHAIN = REGISTRY.register("giant_chain", GiantChainBlock::new);
	public static final RegistryObject<Block> COMPACTED_SORROWSEALED = REGISTRY.register("compacted_sorrowsealed", CompactedSorrowsealedBlock::new);
	public static final RegistryObject<Block> SPIDER_EGG = REGISTRY.register("spider_egg", SpiderEggBlock::new);
	/**
	 * The hivestone family runs from here to HIVESTONE_WALL, with the two twiffle entries placed
	 * between. Their position in the file means nothing to Forge.
	 */
	public static final RegistryObject<Block> HIVESTONE = REGISTRY.register("hivestone", HivestoneBlock::new);
	public static final RegistryObject<Block> TWIFFLE = REGISTRY.register("twiffle", TwiffleBlock::new);
	/**
	 * TWIFFLE and TWIFFLE_BLOCK are different ids, "twiffle" and "twiffle_block", backed by
	 * TwiffleBlock and TwiffleBlockBlock. The doubled suffix appears wherever the id already ends
	 * in _block, so always pair a constant with its class through the constructor reference on the
	 * same line rather than from the name.
	 */
	public static final RegistryObject<Block> TWIFFLE_BLOCK = REGISTRY.register("twiffle_block", TwiffleBlockBlock::new);
	public static final RegistryObject<Block> CUT_HIVESTONE = REGISTRY.register("cut_hivestone", CutHivestoneBlock::new);
	public static final RegistryObject<Block> CRACKED_HIVESTONE = REGISTRY.register("cracked_hivestone", CrackedHivestoneBlock::new);
	public static final RegistryObject<Block> CRUMBLING_HIVESTONE = REGISTRY.register("crumbling_hivestone", CrumblingHivestoneBlock::new);
	public static final RegistryObject<Block> RUNIC_HIVESTONE = REGISTRY.register("runic_hivestone", RunicHivestoneBlock::new);
	public static final RegistryObject<Block> SILKY_HIVESTONE = REGISTRY.register("silky_hivestone", SilkyHivestoneBlock::new);
	public static final RegistryObject<Block> WEAVED_HIVESTONE = REGISTRY.register("weaved_hivestone", WeavedHivestoneBlock::new);
	public static final RegistryObject<Block> INFESTED_HIVESTONE = REGISTRY.register("infested_hivestone", InfestedHivestoneBlock::new);
	public static final RegistryObject<Block> HIVESTONE_SLAB = REGISTRY.register("hivestone_slab", HivestoneSlabBlock::new);
	public static final RegistryObject<Block> HIVESTONE_STAIRS = REGISTRY.register("hivestone_stairs", HivestoneStairsBlock::new);
	public static final RegistryObject<Block> HIVESTONE_WALL = REGISTRY.register("hivestone_wall", HivestoneWallBlock::new);
	public static final RegistryObject<Block> CLOUD_BLOCK = REGISTRY.register("cloud_block", CloudBlockBlock::new);
	/**
	 * Deco counterparts of the three vases registered earlier. They use separate classes, so the
	 * two sets can be placed and behave independently.
	 */
	public static final RegistryObject<Block> SMALL_VASE_DECO = REGISTRY.register("small_vase_deco", SmallVaseDecoBlock::new);
	public static final RegistryObject<Block> VASE_DECO = REGISTRY.register("vase_deco", VaseDecoBlock::new);
	public static final RegistryObject<Block> BIG_VASE_DECO = REGISTRY.register("big_vase_deco", BigVaseDecoBlock::new);
	public static final RegistryObject<Block> GOBLIN_DUNGEON_GEN = REGISTRY.register("goblin_dungeon_gen", GoblinDungeonGenBlock::new);
	/**
	 * The barrel's constructor runs only at registration, like every other supplier here. Any
	 * error it throws surfaces when Forge fills the block registry, not when this class loads.
	 */
	public static final RegistryObject<Block> GUNPOWDER_BARREL = REGISTRY.register("gunpowder_barrel", GunpowderBarrelBlock::new);
	public static final RegistryObject<Block> ARTHROPOD_CATACOMBS_GEN_BLOCK = REGISTRY.register("arthropod_catacombs_gen_block", ArthropodCatacombsGenBlockBlock::new);
	public static final RegistryObject<Block> DRILL = REGISTRY.register("drill", DrillBlock::new);
	/**
	 * Deepslate, netherrack and endstone geodite complete the geodite variants begun at GEODITE.
	 * Each id names its host stone as a prefix, in the form <stone>_geodite.
	 */
	public static final RegistryObject<Block> DEEPSLATE_GEODITE = REGISTRY.register("deepslate_geodite", DeepslateGeoditeBlock::new);
	public static final RegistryObject<Block> NETHERRACK_GEODITE = REGISTRY.register("netherrack_geodite", NetherrackGeoditeBlock::new);
	public static final RegistryObject<Block> ENDSTONE_GEODITE = REGISTRY.register("endstone_geodite", EndstoneGeoditeBlock::new);
	public static final RegistryObject<Block> SPIDER_SILK_BLOCK = REGISTRY.register("spider_silk_block", SpiderSilkBlockBlock::new);
	public static final RegistryObject<Block> AMETRINE_BRICKS = REGISTRY.register("ametrine_bricks", AmetrineBricksBlock::new);
	/**
	 * The sacred wood set occupies thirteen consecutive entries here: log, planks, wood, leaves,
	 * stairs, slab, fence, fence gate, pressure plate, button, door, trapdoor and sapling.
	 * stripped_sacred_log is registered much later, so any change across the whole set must cover
	 * both places.
	 */
	public static final RegistryObject<Block> SACRED_LOG = REGISTRY.register("sacred_log", SacredLogBlock::new);
	public static final RegistryObject<Block> SACRED_PLANKS = REGISTRY.register("sacred_planks", SacredPlanksBlock::new);
	public static final RegistryObject<Block> SACRED_WOOD = REGISTRY.register("sacred_wood", SacredWoodBlock::new);
	public static final RegistryObject<Block> SACRED_LEAVES = REGISTRY.register("sacred_leaves", SacredLeavesBlock::new);
	public static final RegistryObject<Block> SACRED_STAIRS = REGISTRY.register("sacred_stairs", SacredStairsBlock::new);
	public static final RegistryObject<Block> SACRED_SLAB = REGISTRY.register("sacred_slab", SacredSlabBlock::new);
	public static final RegistryObject<Block> SACRED_FENCE = REGISTRY.register("sacred_fence", SacredFenceBlock::new);
	public static final RegistryObject<Block> SACRED_FENCE_GATE = REGISTRY.register("sacred_fence_gate", SacredFenceGateBlock::new);
	public static final RegistryObject<Block> SACRED_PRESSURE_PLATE = REGISTRY.register("sacred_pressure_plate", SacredPressurePlateBlock::new);
	public static final RegistryObject<Block> SACRED_BUTTON = REGISTRY.register("sacred_button", SacredButtonBlock::new);
	/**
	 * The door is a single entry, like every other line here. How many positions it fills in the
	 * world depends on its class, not on this register.
	 */
	public static final RegistryObject<Block> SACRED_DOOR = REGISTRY.register("sacred_door", SacredDoorBlock::new);
	public static final RegistryObject<Block> SACRED_TRAPDOOR = REGISTRY.register("sacred_trapdoor", SacredTrapdoorBlock::new);
	public static final RegistryObject<Block> SACRED_SAPLING = REGISTRY.register("sacred_sapling", SacredSaplingBlock::new);
	public static final RegistryObject<Block> PEARL_BLOCK = REGISTRY.register("pearl_block", PearlBlockBlock::new);
	public static final RegistryObject<Block> GOBLIN_SPAWNER = REGISTRY.register("goblin_spawner", GoblinSpawnerBlock::new);
	/**
	 * The two abyss quartz ids differ by an underscore: "abyss_quartz" against
	 * "abyssquartz_block". Since ids are exact strings, asset and data file names must use these
	 * spellings as they stand.
	 */
	public static final RegistryObject<Block> ABYSS_QUARTZ = REGISTRY.register("abyss_quartz", AbyssQuartzBlock::new);
	public static final RegistryObject<Block> ABYSSQUARTZ_BLOCK = REGISTRY.register("abyssquartz_block", AbyssquartzBlockBlock::new);
	public static final RegistryObject<Block> GRIM_SOULTRAP = REGISTRY.register("grim_soultrap", GrimSoultrapBlock::new);
	public static final RegistryObject<Block> BARRIER_PROJECTOR = REGISTRY.register("barrier_projector", BarrierProjectorBlock::new);
	/**
	 * RUNIC_GRIMSTONE and RUNIC_GRIMSTONE_ACTIVE are two separate entries with their own ids and
	 * classes. The active form is therefore a different Block rather than a property value, and
	 * switching between them means replacing one block with the other.
	 */
	public static final RegistryObject<Block> RUNIC_GRIMSTONE = REGISTRY.register("runic_grimstone", RunicGrimstoneBlock::new);
	public static final RegistryObject<Block> RUNIC_GRIMSTONE_ACTIVE = REGISTRY.register("runic_grimstone_active", RunicGrimstoneActiveBlock::new);
	public static final RegistryObject<Block> GIANT_PHANTOM_CHAIN = REGISTRY.register("giant_phantom_chain", GiantPhantomChainBlock::new);
	/**
	 * The coin pile and coin block are unrelated entries as far as this file goes. Each has its
	 * own id and class, and neither handle refers to the other.
	 */
	public static final RegistryObject<Block> COIN_PILE = REGISTRY.register("coin_pile", CoinPileBlock::new);
	public static final RegistryObject<Block> COIN_BLOCK = REGISTRY.register("coin_block", CoinBlockBlock::new);
	public static final RegistryObject<Block> GOBSTEEL_BLOCK = REGISTRY.register("gobsteel_block", GobsteelBlockBlock::new);
	public static final RegistryObject<Block> MONOLITH_STONE = REGISTRY.register("monolith_stone", MonolithStoneBlock::new);
	/**
	 * Five seal entries, one per element name in the order earth, water, air, fire, void, each
	 * with its own class. The runestones from EARTH_RUNESTONE onward repeat the same five names in
	 * the same order. That makes the two sets easy to pair when reading, but nothing here enforces
	 * it.
	 */
	public static final RegistryObject<Block> EARTH_SEAL = REGISTRY.register("earth_seal", EarthSealBlock::new);
	public static final RegistryObject<Block> WATER_SEAL = REGISTRY.register("water_seal", WaterSealBlock::new);
	public static final RegistryObject<Block> AIR_SEAL = REGISTRY.register("air_seal", AirSealBlock::new);
	public static final RegistryObject<Block> FIRE_SEAL = REGISTRY.register("fire_seal", FireSealBlock::new);
	public static final RegistryObject<Block> VOID_SEAL = REGISTRY.register("void_seal", VoidSealBlock::new);
	public static final RegistryObject<Block> MONOLITH_STAIRS = REGISTRY.register("monolith_stairs", MonolithStairsBlock::new);
	public static final RegistryObject<Block> MONOLITH_SLAB = REGISTRY.register("monolith_slab", MonolithSlabBlock::new);
	public static final RegistryObject<Block> MONOLITH_WALL = REGISTRY.register("monolith_wall", MonolithWallBlock::new);
	/**
	 * The spire spawner and the grand spire spawner are independent ids and classes. This file
	 * gives neither one any relation to the other.
	 */
	public static final RegistryObject<Block> SPIRE_SPAWNER = REGISTRY.register("spire_spawner", SpireSpawnerBlock::new);
	public static final RegistryObject<Block> GRAND_SPIRE_SPAWNER = REGISTRY.register("grand_spire_spawner", GrandSpireSpawnerBlock::new);
	public static final RegistryObject<Block> GRIMACE_TRAP = REGISTRY.register("grimace_trap", GrimaceTrapBlock::new);
	public static final RegistryObject<Block> TEAR_CATCHER = REGISTRY.register("tear_catcher", TearCatcherBlock::new);
	public static final RegistryObject<Block> GRIM_LOCKER = REGISTRY.register("grim_locker", GrimLockerBlock::new);
	/**
	 * Registered apart from the rest of the sacred wood set. Its id adds the stripped_ prefix to
	 * sacred_log, and it has its own class rather than sharing SacredLogBlock.
	 */
	public static final RegistryObject<Block> STRIPPED_SACRED_LOG = REGISTRY.register("stripped_sacred_log", StrippedSacredLogBlock::new);
	public static final RegistryObject<Block> VOID_MAW = REGISTRY.register("void_maw", VoidMawBlock::new);
	public static final RegistryObject<Block> ARCANIST_TABLE = REGISTRY.register("arcanist_table", ArcanistTableBlock::new);
	public static final RegistryObject<Block> TOMBSTONE = REGISTRY.register("tombstone", TombstoneBlock::new);
	public static final RegistryObject<Block> GRAVE_CROSS = REGISTRY.register("grave_cross", GraveCrossBlock::new);
	public static final RegistryObject<Block> SMOOTH_MONOLITH_STONE = REGISTRY.register("smooth_monolith_stone", SmoothMonolithStoneBlock::new);
	/**
	 * The runestones mirror the five seals above, name for name. Adding a sixth element here would
	 * need a matching new class, and a seal entry too if the pairing is to hold.
	 */
	public static final RegistryObject<Block> EARTH_RUNESTONE = REGISTRY.register("earth_runestone", EarthRunestoneBlock::new);
	public static final RegistryObject<Block> WATER_RUNESTONE = REGISTRY.register("water_runestone", WaterRunestoneBlock::new);
	public static final RegistryObject<Block> AIR_RUNESTONE = REGISTRY.register("air_runestone", AirRunestoneBlock::new);
	public static final RegistryObject<Block> FIRE_RUNESTONE = REGISTRY.register("fire_runestone", FireRunestoneBlock::new);
	public static final RegistryObject<Block> VOID_RUNESTONE = REGISTRY.register("void_runestone", VoidRunestoneBlock::new);
	/**
	 * MONOLITH_DOOR and MONOLITH_DOOR_STARTER, further down, are separate ids with separate
	 * classes. The starter is its own Block, not a state of the door.
	 */
	public static final RegistryObject<Block> MONOLITH_DOOR = REGISTRY.register("monolith_door", MonolithDoorBlock::new);
	public static final RegistryObject<Block> TOMBSTONE_FRAGMENTS_BLOCK = REGISTRY.register("tombstone_fragments_block", TombstoneFragmentsBlockBlock::new);
	public static final RegistryObject<Block> TWIFFLE_BULB = REGISTRY.register("twiffle_bulb", TwiffleBulbBlock::new);
	/**
	 * obscurite and cobbled_obscurite follow the naming of a base stone with a cobbled_ variant.
	 * They are still two unrelated entries to the registry.
	 */
	public static final RegistryObject<Block> OBSCURITE = REGISTRY.register("obscurite", ObscuriteBlock::new);
	public static final RegistryObject<Block> COBBLED_OBSCURITE = REGISTRY.register("cobbled_obscurite", CobbledObscuriteBlock::new);
	public static final RegistryObject<Block> SANGUARNET_ORE = REGISTRY.register("sanguarnet_ore", SanguarnetOreBlock::new);
	/**
	 * The flesh-themed entries run from here through the cruncher area, interleaved with ores and
	 * plants. flesh_slab is registered later, after GNAWER, so all of them are reachable only
	 * through their own constants.
	 */
	public static final RegistryObject<Block> FLESH_BLOCK = REGISTRY.register("flesh_block", FleshBlockBlock::new);
	public static final RegistryObject<Block> THEWS_BLOCK = REGISTRY.register("thews_block", ThewsBlockBlock::new);
	public static final RegistryObject<Block> TENDONS_BLOCK = REGISTRY.register("tendons_block", TendonsBlockBlock::new);
	public static final RegistryObject<Block> BLOODROOT = REGISTRY.register("bloodroot", BloodrootBlock::new);
	public static final RegistryObject<Block> NEURAL_APPENDAGE = REGISTRY.register("neural_appendage", NeuralAppendageBlock::new);
	/**
	 * Each tall plant, tall_neural_appendage and tall_glowcyst, is a separate id from its short
	 * form. Whatever turns one into the other must place the other block; this file does not
	 * connect them.
	 */
	public static final RegistryObject<Block> TALL_NEURAL_APPENDAGE = REGISTRY.register("tall_neural_appendage", TallNeuralAppendageBlock::new);
	public static final RegistryObject<Block> GLOWCYST = REGISTRY.register("glowcyst", GlowcystBlock::new);
	public static final RegistryObject<Block> TALL_GLOWCYST = REGISTRY.register("tall_glowcyst", TallGlowcystBlock::new);
	public static final RegistryObject<Block> NEURAL_FERN = REGISTRY.register("neural_fern", NeuralFernBlock::new);
	public static final RegistryObject<Block> DEVILTHORN = REGISTRY.register("devilthorn", DevilthornBlock::new);
	public static final RegistryObject<Block> FLESH_WEAVER = REGISTRY.register("flesh_weaver", FleshWeaverBlock::new);
	public static final RegistryObject<Block> COMPONENT_DEPOSIT = REGISTRY.register("component_deposit", ComponentDepositBlock::new);
	public static final RegistryObject<Block> DEMONBONES = REGISTRY.register("demonbones", DemonbonesBlock::new);
	public static final RegistryObject<Block> DEMON_FANGS = REGISTRY.register("demon_fangs", DemonFangsBlock::new);
	public static final RegistryObject<Block> CRUNCHER = REGISTRY.register("cruncher", CruncherBlock::new);
	/**
	 * Sanguarnet block is registered apart from SANGUARNET_ORE higher up. Like the magmanum pair,
	 * the ore and the storage block share only their id prefix.
	 */
	public static final RegistryObject<Block> SANGUARNET_BLOCK = REGISTRY.register("sanguarnet_block", SanguarnetBlockBlock::new);
	public static final RegistryObject<Block> PEBBLE_LAUNCHER = REGISTRY.register("pebble_launcher", PebbleLauncherBlock::new);
	public static final RegistryObject<Block> GNAWER = REGISTRY.register("gnawer", GnawerBlock::new);
	public static final RegistryObject<Block> FLESH_SLAB = REGISTRY.register("flesh_slab", FleshSlabBlock::new);
	/**
	 * The monolith bricks shapes are grouped together here, while the plain monolith stairs, slab
	 * and wall sit much higher up. Search both blocks of lines when changing monolith entries.
	 */
	public static final RegistryObject<Block> MONOLITH_BRICKS = REGISTRY.register("monolith_bricks", MonolithBricksBlock::new);
	public static final RegistryObject<Block> MONOLITH_BRICKS_SLAB = REGISTRY.register("monolith_bricks_slab", MonolithBricksSlabBlock::new);
	public static final RegistryObject<Block> MONOLITH_BRICKS_STAIRS = REGISTRY.register("monolith_bricks_stairs", MonolithBricksStairsBlock::new);
	public static final RegistryObject<Block> MONOLITH_BRICKS_WALL = REGISTRY.register("monolith_bricks_wall", MonolithBricksWallBlock::new);
	public static final RegistryObject<Block> SMOOTH_MONOLITH_STONE_SLAB = REGISTRY.register("smooth_monolith_stone_slab", SmoothMonolithStoneSlabBlock::new);
	/**
	 * This id is "smooth_monolith_stairs", without the "stone" that its slab and wall neighbours
	 * carry. Assets and data must use exactly this string, or the stairs will not find them.
	 */
	public static final RegistryObject<Block> SMOOTH_MONOLITH_STAIRS = REGISTRY.register("smooth_monolith_stairs", SmoothMonolithStairsBlock::new);
	public static final RegistryObject<Block> SMOOTH_MONOLITH_STONE_WALL = REGISTRY.register("smooth_monolith_stone_wall", SmoothMonolithStoneWallBlock::new);
	public static final RegistryObject<Block> MONOLITH_DOOR_STARTER = REGISTRY.register("monolith_door_starter", MonolithDoorStarterBlock::new);
	/**
	 * The heart_of_evil and elemental_controller entries are plain registrations like the rest.
	 * Any behaviour they have lives in their classes, and their ids come only from these strings.
	 */
	public static final RegistryObject<Block> HEART_OF_EVIL = REGISTRY.register("heart_of_evil", HeartOfEvilBlock::new);
	public static final RegistryObject<Block> ELEMENTAL_CONTROLLER = REGISTRY.register("elemental_controller", ElementalControllerBlock::new);
	/**
	 * The dwarven set keeps to the pattern <material>, <material>_slab, <material>_stairs,
	 * <material>_wall, with pillar, chiseled and cracked variants in between. Each is its own id
	 * and class.
	 */
	public static final RegistryObject<Block> DWARVEN_BRICKS = REGISTRY.register("dwarven_bricks", DwarvenBricksBlock::new);
	public static final RegistryObject<Block> DWARVEN_PILLAR = REGISTRY.register("dwarven_pillar", DwarvenPillarBlock::new);
	public static final RegistryObject<Block> DWARVEN_CHISELED_BRICKS = REGISTRY.register("dwarven_chiseled_bricks", DwarvenChiseledBricksBlock::new);
	public static final RegistryObject<Block> CRACKED_DWARVEN_BRICKS = REGISTRY.register("cracked_dwarven_bricks", CrackedDwarvenBricksBlock::new);
	public static final RegistryObject<Block> DWARVEN_BRICKS_SLAB = REGISTRY.register("dwarven_bricks_slab", DwarvenBricksSlabBlock::new);
	public static final RegistryObject<Block> DWARVEN_BRICKS_STAIRS = REGISTRY.register("dwarven_bricks_stairs", DwarvenBricksStairsBlock::new);
	public static final RegistryObject<Block> DWARVEN_BRICKS_WALL = REGISTRY.register("dwarven_bricks_wall", DwarvenBricksWallBlock::new);
	public static final RegistryObject<Block> OFFERING_ALTAR = REGISTRY.register("offering_altar", OfferingAltarBlock::new);
	/**
	 * The reef stone shapes are grouped by shape, stairs first and then slabs, rather than by
	 * material. The polished and bricks variants are interleaved with the plain ones, so read each
	 * id in full when matching it to a class.
	 */
	public static final RegistryObject<Block> REEF_STONE = REGISTRY.register("reef_stone", ReefStoneBlock::new);
	public static final RegistryObject<Block> POLISHED_REEF_STONE_STAIRS = REGISTRY.register("polished_reef_stone_stairs", PolishedReefStoneStairsBlock::new);
	public static final RegistryObject<Block> REEF_STONE_BRICKS_STAIRS = REGISTRY.register("reef_stone_bricks_stairs", ReefStoneBricksStairsBlock::new);
	public static final RegistryObject<Block> REEF_STONE_SLAB = REGISTRY.register("reef_stone_slab", ReefStoneSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_REEF_STONE_SLAB = REGISTRY.register("polished_reef_stone_slab", PolishedReefStoneSlabBlock::new);
	public static final RegistryObject<Block> REEF_STONE_BRICKS_SLAB = REGISTRY.register("reef_stone_bricks_slab", ReefStoneBricksSlabBlock::new);
	/**
	 * Last entry of the register. New lines can follow it, and since each call only queues a
	 * supplier and returns a handle, adding entries costs nothing until Forge fills the block
	 * registry.
	 */
	public static final RegistryObject<Block> TEETH = REGISTRY.register("teeth", TeethBlock::new);
}
