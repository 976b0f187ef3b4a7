/*
 * Builds every entity type of the mod, registers them through one deferred register, and on the
 * mod event bus runs per-type static setup and supplies attribute sets. When the class loads, the
 * fields hold only builders and suppliers. The EntityType objects exist once Forge fires the
 * entity-type registry event, and both handlers read them with get(), so both depend on running
 * after that event. init and registerAttributes walk the same 36 types in the same alphabetical
 * order. Seven declared types appear in neither: the echo aftermath, hellblaze bolt and rock
 * projectile, plus the four named in the class comment.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.entity.AirElementalEntity;
import net.bralano.iterrpg.entity.AxebeakEntity;
import net.bralano.iterrpg.entity.CarcassEntity;
import net.bralano.iterrpg.entity.ChaosApparitionEntity;
import net.bralano.iterrpg.entity.DamageTestEntity;
import net.bralano.iterrpg.entity.DemonsoulEntity;
import net.bralano.iterrpg.entity.DemonspineEntity;
import net.bralano.iterrpg.entity.DwarfEntity;
import net.bralano.iterrpg.entity.EarthBoulderEntity;
import net.bralano.iterrpg.entity.EarthElementalEntity;
import net.bralano.iterrpg.entity.EchoAftermathEntity;
import net.bralano.iterrpg.entity.EventSpawnEntity;
import net.bralano.iterrpg.entity.FireElementalEntity;
import net.bralano.iterrpg.entity.FleshmiteEntity;
import net.bralano.iterrpg.entity.ForestVinesEntity;
import net.bralano.iterrpg.entity.GoblinEntity;
import net.bralano.iterrpg.entity.GoblinWarriorEntity;
import net.bralano.iterrpg.entity.GrimaceEntity;
import net.bralano.iterrpg.entity.GrimhookEntity;
import net.bralano.iterrpg.entity.HarvestSpiralEntity;
import net.bralano.iterrpg.entity.HellblazeBoltProjectileEntity;
import net.bralano.iterrpg.entity.HobgoblinEntity;
import net.bralano.iterrpg.entity.HydraBubbleEntity;
import net.bralano.iterrpg.entity.KeeperEntity;
import net.bralano.iterrpg.entity.MagicMissileEntity;
import net.bralano.iterrpg.entity.MagicSquidEntity;
import net.bralano.iterrpg.entity.MarrowMiteEntity;
import net.bralano.iterrpg.entity.PebbleheadEntity;
import net.bralano.iterrpg.entity.PeeperFallenEntity;
import net.bralano.iterrpg.entity.RevenantEntity;
import net.bralano.iterrpg.entity.RockProjectileEntity;
import net.bralano.iterrpg.entity.ScabEntity;
import net.bralano.iterrpg.entity.ScallopEntity;
import net.bralano.iterrpg.entity.ShimmerProjectileEntity;
import net.bralano.iterrpg.entity.SmallScallopEntity;
import net.bralano.iterrpg.entity.SolsphereEntity;
import net.bralano.iterrpg.entity.SpiderlingEntity;
import net.bralano.iterrpg.entity.StarWormEntity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;
import net.bralano.iterrpg.entity.VoidElementalEntity;
import net.bralano.iterrpg.entity.WaterElementalEntity;
import net.bralano.iterrpg.entity.WindswirlEntity;
import net.bralano.iterrpg.entity.WitchmudGolemEntity;

/**
 * Every entity type of the mod. The four GeckoLib mobs (carcass and the water, air and void elementals) are
 * registered here too, but their init() and attributes are done by IterRpgModGeckoLibEntities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IterRpgModEntities {
	/**
	 * Entries are created only if this register is attached to the mod event bus. Every field
	 * below goes through register(), so every id falls under IterRpgMod.MODID. Calling get() on
	 * any field before the entity-type registry event has run fails, which is why the fields are
	 * read only inside the handlers below.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, IterRpgMod.MODID);
	/**
	 * This is the chain most types share. A constructor reference and a mob category go to
	 * m_20704_, and the server sends velocity updates to clients. The type is tracked at range 64
	 * with position updates every 3 ticks, the same constructor doubles as the client spawn
	 * factory, and m_20699_ receives 0.6f and 1.8f. Passing ::new to setCustomClientFactory
	 * compiles only because each entity class also has a constructor matching Forge's spawn-packet
	 * factory signature.
	 */
	public static final RegistryObject<EntityType<AirElementalEntity>> AIR_ELEMENTAL = register("air_elemental",
			EntityType.Builder.<AirElementalEntity>m_20704_(AirElementalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AirElementalEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * CREATURE places the axebeak in the passive-mob category rather than MONSTER. Only three
	 * other types use CREATURE: the magic squid, scallop and small scallop.
	 */
	public static final RegistryObject<EntityType<AxebeakEntity>> AXEBEAK = register("axebeak",
			EntityType.Builder.<AxebeakEntity>m_20704_(AxebeakEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AxebeakEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CarcassEntity>> CARCASS = register("carcass",
			EntityType.Builder.<CarcassEntity>m_20704_(CarcassEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CarcassEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChaosApparitionEntity>> CHAOS_APPARITION = register("chaos_apparition",
			EntityType.Builder.<ChaosApparitionEntity>m_20704_(ChaosApparitionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChaosApparitionEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MISC keeps a type out of the natural-spawn mob categories. Thirteen types use it: damage
	 * test, earth boulder, echo aftermath, event spawn, forest vines, harvest spiral, hellblaze
	 * bolt, hydra bubble, magic missile, rock projectile, shimmer projectile, solsphere and
	 * windswirl.
	 */
	public static final RegistryObject<EntityType<DamageTestEntity>> DAMAGE_TEST = register("damage_test",
			EntityType.Builder.<DamageTestEntity>m_20704_(DamageTestEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DamageTestEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DemonsoulEntity>> DEMONSOUL = register("demonsoul",
			EntityType.Builder.<DemonsoulEntity>m_20704_(DemonsoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DemonsoulEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DemonspineEntity>> DEMONSPINE = register("demonspine",
			EntityType.Builder.<DemonspineEntity>m_20704_(DemonspineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DemonspineEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DwarfEntity>> DWARF = register("dwarf",
			EntityType.Builder.<DwarfEntity>m_20704_(DwarfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DwarfEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EarthBoulderEntity>> EARTH_BOULDER = register("earth_boulder",
			EntityType.Builder.<EarthBoulderEntity>m_20704_(EarthBoulderEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EarthBoulderEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The earth elemental keeps the shared chain and receives both init() and attributes below,
	 * yet the client draws it with NoopRenderer.
	 */
	public static final RegistryObject<EntityType<EarthElementalEntity>> EARTH_ELEMENTAL = register("earth_elemental",
			EntityType.Builder.<EarthElementalEntity>m_20704_(EarthElementalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EarthElementalEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This chain departs from the shared one in three ways: the client factory is set before the
	 * other options, position updates go out every tick instead of every 3, and m_20699_ gets 0.5f
	 * for both values. The hellblaze bolt and rock projectile repeat exactly this chain, and all
	 * three are drawn with ThrownItemRenderer.
	 */
	public static final RegistryObject<EntityType<EchoAftermathEntity>> ECHO_AFTERMATH = register("echo_aftermath",
			EntityType.Builder.<EchoAftermathEntity>m_20704_(EchoAftermathEntity::new, MobCategory.MISC).setCustomClientFactory(EchoAftermathEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<EventSpawnEntity>> EVENT_SPAWN = register("event_spawn",
			EntityType.Builder.<EventSpawnEntity>m_20704_(EventSpawnEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EventSpawnEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The fire elemental is the only type whose chain also calls m_20719_, placed just before
	 * m_20699_.
	 */
	public static final RegistryObject<EntityType<FireElementalEntity>> FIRE_ELEMENTAL = register("fire_elemental",
			EntityType.Builder.<FireElementalEntity>m_20704_(FireElementalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FireElementalEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshmiteEntity>> FLESHMITE = register("fleshmite",
			EntityType.Builder.<FleshmiteEntity>m_20704_(FleshmiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshmiteEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ForestVinesEntity>> FOREST_VINES = register("forest_vines",
			EntityType.Builder.<ForestVinesEntity>m_20704_(ForestVinesEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ForestVinesEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GoblinEntity>> GOBLIN = register("goblin",
			EntityType.Builder.<GoblinEntity>m_20704_(GoblinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GoblinWarriorEntity>> GOBLIN_WARRIOR = register("goblin_warrior",
			EntityType.Builder.<GoblinWarriorEntity>m_20704_(GoblinWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinWarriorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GrimaceEntity>> GRIMACE = register("grimace",
			EntityType.Builder.<GrimaceEntity>m_20704_(GrimaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GrimaceEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GrimhookEntity>> GRIMHOOK = register("grimhook",
			EntityType.Builder.<GrimhookEntity>m_20704_(GrimhookEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GrimhookEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HarvestSpiralEntity>> HARVEST_SPIRAL = register("harvest_spiral",
			EntityType.Builder.<HarvestSpiralEntity>m_20704_(HarvestSpiralEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HarvestSpiralEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Identical settings to the echo aftermath: client factory first, 1-tick updates and 0.5f for
	 * both m_20699_ values.
	 */
	public static final RegistryObject<EntityType<HellblazeBoltProjectileEntity>> HELLBLAZE_BOLT_PROJECTILE = register("hellblaze_bolt_projectile",
			EntityType.Builder.<HellblazeBoltProjectileEntity>m_20704_(HellblazeBoltProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(HellblazeBoltProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HobgoblinEntity>> HOBGOBLIN = register("hobgoblin",
			EntityType.Builder.<HobgoblinEntity>m_20704_(HobgoblinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HobgoblinEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HydraBubbleEntity>> HYDRA_BUBBLE = register("hydra_bubble",
			EntityType.Builder.<HydraBubbleEntity>m_20704_(HydraBubbleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HydraBubbleEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KeeperEntity>> KEEPER = register("keeper",
			EntityType.Builder.<KeeperEntity>m_20704_(KeeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KeeperEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Despite its name, the magic missile uses the standard mob chain with 3-tick updates and
	 * 0.6f/1.8f, not the projectile chain of the three item-rendered types. It also gets init()
	 * and an attribute set below.
	 */
	public static final RegistryObject<EntityType<MagicMissileEntity>> MAGIC_MISSILE = register("magic_missile",
			EntityType.Builder.<MagicMissileEntity>m_20704_(MagicMissileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagicMissileEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MagicSquidEntity>> MAGIC_SQUID = register("magic_squid",
			EntityType.Builder.<MagicSquidEntity>m_20704_(MagicSquidEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagicSquidEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MarrowMiteEntity>> MARROW_MITE = register("marrow_mite",
			EntityType.Builder.<MarrowMiteEntity>m_20704_(MarrowMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MarrowMiteEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PebbleheadEntity>> PEBBLEHEAD = register("pebblehead",
			EntityType.Builder.<PebbleheadEntity>m_20704_(PebbleheadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PebbleheadEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PeeperFallenEntity>> PEEPER_FALLEN = register("peeper_fallen",
			EntityType.Builder.<PeeperFallenEntity>m_20704_(PeeperFallenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PeeperFallenEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RevenantEntity>> REVENANT = register("revenant",
			EntityType.Builder.<RevenantEntity>m_20704_(RevenantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RevenantEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as the echo aftermath and hellblaze bolt, so the client refreshes its position
	 * every tick rather than every 3.
	 */
	public static final RegistryObject<EntityType<RockProjectileEntity>> ROCK_PROJECTILE = register("rock_projectile",
			EntityType.Builder.<RockProjectileEntity>m_20704_(RockProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(RockProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ScabEntity>> SCAB = register("scab",
			EntityType.Builder.<ScabEntity>m_20704_(ScabEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScabEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ScallopEntity>> SCALLOP = register("scallop",
			EntityType.Builder.<ScallopEntity>m_20704_(ScallopEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScallopEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Like the magic missile, the shimmer projectile uses the standard chain and has its own
	 * renderer class, init() call and attribute entry.
	 */
	public static final RegistryObject<EntityType<ShimmerProjectileEntity>> SHIMMER_PROJECTILE = register("shimmer_projectile",
			EntityType.Builder.<ShimmerProjectileEntity>m_20704_(ShimmerProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShimmerProjectileEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SmallScallopEntity>> SMALL_SCALLOP = register("small_scallop",
			EntityType.Builder.<SmallScallopEntity>m_20704_(SmallScallopEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallScallopEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SolsphereEntity>> SOLSPHERE = register("solsphere",
			EntityType.Builder.<SolsphereEntity>m_20704_(SolsphereEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SolsphereEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiderlingEntity>> SPIDERLING = register("spiderling",
			EntityType.Builder.<SpiderlingEntity>m_20704_(SpiderlingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderlingEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The worm and its segment are two separate types with identical settings. Each has its own
	 * renderer, init() call and attribute set, and nothing here links one to the other.
	 */
	public static final RegistryObject<EntityType<StarWormEntity>> STAR_WORM = register("star_worm",
			EntityType.Builder.<StarWormEntity>m_20704_(StarWormEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StarWormEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StarWormSegmentEntity>> STAR_WORM_SEGMENT = register("star_worm_segment",
			EntityType.Builder.<StarWormSegmentEntity>m_20704_(StarWormSegmentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StarWormSegmentEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VoidElementalEntity>> VOID_ELEMENTAL = register("void_elemental",
			EntityType.Builder.<VoidElementalEntity>m_20704_(VoidElementalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VoidElementalEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WaterElementalEntity>> WATER_ELEMENTAL = register("water_elemental",
			EntityType.Builder.<WaterElementalEntity>m_20704_(WaterElementalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WaterElementalEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WindswirlEntity>> WINDSWIRL = register("windswirl",
			EntityType.Builder.<WindswirlEntity>m_20704_(WindswirlEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WindswirlEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last entry of the alphabetical field list. A new type needs a field here, an init() call and
	 * an attribute entry if its class provides them, and a line in IterRpgModEntityRenderers,
	 * which currently gives every type declared here exactly one renderer.
	 */
	public static final RegistryObject<EntityType<WitchmudGolemEntity>> WITCHMUD_GOLEM = register("witchmud_golem",
			EntityType.Builder.<WitchmudGolemEntity>m_20704_(WitchmudGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WitchmudGolemEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The same string serves as the registry path and as the argument to m_20712_, so the two
	 * cannot drift apart. The builder chain already runs when the class loads, but m_20712_ is
	 * deferred inside the supplier until the register fires. Each builder instance belongs to a
	 * single field.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Forge dispatches FMLCommonSetupEvent handlers on parallel worker threads. enqueueWork defers
	 * the init() calls to the main thread after that parallel phase, so they do not race other
	 * mods' setup.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			// The calls run in alphabetical order with no other ordering. If one type's init()
			// ever comes to depend on another's, this order must be checked by hand.
			AxebeakEntity.init();
			ChaosApparitionEntity.init();
			DamageTestEntity.init();
			DemonsoulEntity.init();
			DemonspineEntity.init();
			DwarfEntity.init();
			EarthBoulderEntity.init();
			// Only the earth and fire elementals are initialised here; the air, void and water
			// elementals are not.
			EarthElementalEntity.init();
			EventSpawnEntity.init();
			FireElementalEntity.init();
			FleshmiteEntity.init();
			ForestVinesEntity.init();
			GoblinEntity.init();
			GoblinWarriorEntity.init();
			GrimaceEntity.init();
			GrimhookEntity.init();
			HarvestSpiralEntity.init();
			HobgoblinEntity.init();
			HydraBubbleEntity.init();
			KeeperEntity.init();
			// The magic missile and shimmer projectile are set up like the mobs, unlike the three
			// item-rendered projectiles, which have no init() call here.
			MagicMissileEntity.init();
			MagicSquidEntity.init();
			MarrowMiteEntity.init();
			PebbleheadEntity.init();
			PeeperFallenEntity.init();
			RevenantEntity.init();
			ScabEntity.init();
			ScallopEntity.init();
			ShimmerProjectileEntity.init();
			SmallScallopEntity.init();
			SolsphereEntity.init();
			SpiderlingEntity.init();
			// The segment's init() follows the worm's only because of the alphabetical order.
			StarWormEntity.init();
			StarWormSegmentEntity.init();
			WindswirlEntity.init();
			// Windswirl and witchmud golem close the list; it has 36 entries, matching
			// registerAttributes one for one.
			WitchmudGolemEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent fires after the registries are filled, so get() returns the
	 * built type. Forge's put accepts only living-entity types, so every class listed here,
	 * including magic missile and shimmer projectile, extends LivingEntity.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each entity class provides a static createAttributes(). m_22265_ is applied to its
		// result before that result is handed to put.
		event.put(AXEBEAK.get(), AxebeakEntity.createAttributes().m_22265_());
		event.put(CHAOS_APPARITION.get(), ChaosApparitionEntity.createAttributes().m_22265_());
		event.put(DAMAGE_TEST.get(), DamageTestEntity.createAttributes().m_22265_());
		event.put(DEMONSOUL.get(), DemonsoulEntity.createAttributes().m_22265_());
		event.put(DEMONSPINE.get(), DemonspineEntity.createAttributes().m_22265_());
		event.put(DWARF.get(), DwarfEntity.createAttributes().m_22265_());
		event.put(EARTH_BOULDER.get(), EarthBoulderEntity.createAttributes().m_22265_());
		// The earth and fire elementals get attribute sets here, matching their init() calls.
		event.put(EARTH_ELEMENTAL.get(), EarthElementalEntity.createAttributes().m_22265_());
		event.put(EVENT_SPAWN.get(), EventSpawnEntity.createAttributes().m_22265_());
		event.put(FIRE_ELEMENTAL.get(), FireElementalEntity.createAttributes().m_22265_());
		event.put(FLESHMITE.get(), FleshmiteEntity.createAttributes().m_22265_());
		event.put(FOREST_VINES.get(), ForestVinesEntity.createAttributes().m_22265_());
		event.put(GOBLIN.get(), GoblinEntity.createAttributes().m_22265_());
		event.put(GOBLIN_WARRIOR.get(), GoblinWarriorEntity.createAttributes().m_22265_());
		event.put(GRIMACE.get(), GrimaceEntity.createAttributes().m_22265_());
		event.put(GRIMHOOK.get(), GrimhookEntity.createAttributes().m_22265_());
		event.put(HARVEST_SPIRAL.get(), HarvestSpiralEntity.createAttributes().m_22265_());
		event.put(HOBGOBLIN.get(), HobgoblinEntity.createAttributes().m_22265_());
		event.put(HYDRA_BUBBLE.get(), HydraBubbleEntity.createAttributes().m_22265_());
		event.put(KEEPER.get(), KeeperEntity.createAttributes().m_22265_());
		// Magic missile appears here like any mob, so its class carries a full attribute set even
		// though its category is MISC.
		event.put(MAGIC_MISSILE.get(), MagicMissileEntity.createAttributes().m_22265_());
		event.put(MAGIC_SQUID.get(), MagicSquidEntity.createAttributes().m_22265_());
		event.put(MARROW_MITE.get(), MarrowMiteEntity.createAttributes().m_22265_());
		event.put(PEBBLEHEAD.get(), PebbleheadEntity.createAttributes().m_22265_());
		event.put(PEEPER_FALLEN.get(), PeeperFallenEntity.createAttributes().m_22265_());
		event.put(REVENANT.get(), RevenantEntity.createAttributes().m_22265_());
		event.put(SCAB.get(), ScabEntity.createAttributes().m_22265_());
		event.put(SCALLOP.get(), ScallopEntity.createAttributes().m_22265_());
		// The shimmer projectile also has an attribute set. The echo aftermath, hellblaze bolt and
		// rock projectile have none, so those three need not be living entities.
		event.put(SHIMMER_PROJECTILE.get(), ShimmerProjectileEntity.createAttributes().m_22265_());
		event.put(SMALL_SCALLOP.get(), SmallScallopEntity.createAttributes().m_22265_());
		event.put(SOLSPHERE.get(), SolsphereEntity.createAttributes().m_22265_());
		event.put(SPIDERLING.get(), SpiderlingEntity.createAttributes().m_22265_());
		event.put(STAR_WORM.get(), StarWormEntity.createAttributes().m_22265_());
		event.put(STAR_WORM_SEGMENT.get(), StarWormSegmentEntity.createAttributes().m_22265_());
		event.put(WINDSWIRL.get(), WindswirlEntity.createAttributes().m_22265_());
		// The list ends with the same 36 types that init() covers, and each type appears once. A
		// living type left out here gets no attribute set from this class.
		event.put(WITCHMUD_GOLEM.get(), WitchmudGolemEntity.createAttributes().m_22265_());
	}
}
