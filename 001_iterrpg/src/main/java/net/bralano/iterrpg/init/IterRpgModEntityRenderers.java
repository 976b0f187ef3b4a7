/*
 * Binds a renderer factory to every entity type declared in IterRpgModEntities, when Forge fires
 * the client-side renderer-registration event on the mod bus. Most types get their own renderer
 * class, and the remainder share vanilla ThrownItemRenderer or NoopRenderer.
 */
package net.bralano.iterrpg.init;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.client.renderer.AxebeakRenderer;
import net.bralano.iterrpg.client.renderer.ChaosApparitionRenderer;
import net.bralano.iterrpg.client.renderer.DamageTestRenderer;
import net.bralano.iterrpg.client.renderer.DemonsoulRenderer;
import net.bralano.iterrpg.client.renderer.DemonspineRenderer;
import net.bralano.iterrpg.client.renderer.DwarfRenderer;
import net.bralano.iterrpg.client.renderer.EarthBoulderRenderer;
import net.bralano.iterrpg.client.renderer.EventSpawnRenderer;
import net.bralano.iterrpg.client.renderer.FleshmiteRenderer;
import net.bralano.iterrpg.client.renderer.ForestVinesRenderer;
import net.bralano.iterrpg.client.renderer.GoblinRenderer;
import net.bralano.iterrpg.client.renderer.GoblinWarriorRenderer;
import net.bralano.iterrpg.client.renderer.GrimaceRenderer;
import net.bralano.iterrpg.client.renderer.GrimhookRenderer;
import net.bralano.iterrpg.client.renderer.HarvestSpiralRenderer;
import net.bralano.iterrpg.client.renderer.HobgoblinRenderer;
import net.bralano.iterrpg.client.renderer.HydraBubbleRenderer;
import net.bralano.iterrpg.client.renderer.KeeperRenderer;
import net.bralano.iterrpg.client.renderer.MagicMissileRenderer;
import net.bralano.iterrpg.client.renderer.MagicSquidRenderer;
import net.bralano.iterrpg.client.renderer.MarrowMiteRenderer;
import net.bralano.iterrpg.client.renderer.PebbleheadRenderer;
import net.bralano.iterrpg.client.renderer.PeeperFallenRenderer;
import net.bralano.iterrpg.client.renderer.RevenantRenderer;
import net.bralano.iterrpg.client.renderer.ScabRenderer;
import net.bralano.iterrpg.client.renderer.ShimmerProjectileRenderer;
import net.bralano.iterrpg.client.renderer.SmallScallopRenderer;
import net.bralano.iterrpg.client.renderer.SolsphereRenderer;
import net.bralano.iterrpg.client.renderer.StarWormRenderer;
import net.bralano.iterrpg.client.renderer.StarWormSegmentRenderer;
import net.bralano.iterrpg.client.renderer.WindswirlRenderer;
import net.bralano.iterrpg.client.renderer.WitchmudGolemRenderer;

/**
 * Client renderers of the entities; the arrow-like projectiles are drawn as their item, and the
 * entities with no model draw nothing.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IterRpgModEntityRenderers {
	/**
	 * value = Dist.CLIENT keeps this subscriber off dedicated servers, where the renderer classes
	 * are not present. The handler runs once, after entity types are registered, so get() on each
	 * field is valid here.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs a registered type with a constructor reference that takes the renderer
		// context. All 43 declared types appear exactly once across this method, so no
		// registration replaces another, and the order of the calls has no effect.
		event.registerEntityRenderer(IterRpgModEntities.AXEBEAK.get(), AxebeakRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.CHAOS_APPARITION.get(), ChaosApparitionRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.DAMAGE_TEST.get(), DamageTestRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.DEMONSPINE.get(), DemonspineRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.DWARF.get(), DwarfRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.EARTH_BOULDER.get(), EarthBoulderRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.EVENT_SPAWN.get(), EventSpawnRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.FLESHMITE.get(), FleshmiteRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.FOREST_VINES.get(), ForestVinesRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.GOBLIN_WARRIOR.get(), GoblinWarriorRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.GRIMACE.get(), GrimaceRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.GRIMHOOK.get(), GrimhookRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.HARVEST_SPIRAL.get(), HarvestSpiralRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.HYDRA_BUBBLE.get(), HydraBubbleRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.KEEPER.get(), KeeperRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.MAGIC_SQUID.get(), MagicSquidRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.MARROW_MITE.get(), MarrowMiteRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.PEBBLEHEAD.get(), PebbleheadRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.REVENANT.get(), RevenantRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.SCAB.get(), ScabRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.SMALL_SCALLOP.get(), SmallScallopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.SOLSPHERE.get(), SolsphereRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.STAR_WORM.get(), StarWormRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.STAR_WORM_SEGMENT.get(), StarWormSegmentRenderer::new);
		// The magic missile, peeper fallen, shimmer projectile and witchmud golem sit out of
		// alphabetical order. They still each get their own renderer class like the entries above.
		event.registerEntityRenderer(IterRpgModEntities.MAGIC_MISSILE.get(), MagicMissileRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.PEEPER_FALLEN.get(), PeeperFallenRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.SHIMMER_PROJECTILE.get(), ShimmerProjectileRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.WITCHMUD_GOLEM.get(), WitchmudGolemRenderer::new);
		// ThrownItemRenderer is declared for entities that also supply an item, so these three
		// entity classes must implement ItemSupplier for this to compile. They are exactly the
		// three types built with 1-tick updates and 0.5f values.
		event.registerEntityRenderer(IterRpgModEntities.ECHO_AFTERMATH.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.HELLBLAZE_BOLT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.ROCK_PROJECTILE.get(), ThrownItemRenderer::new);
		// These four out-of-order entries complete the set of types with a dedicated renderer
		// class: 32 types use a class of their own.
		event.registerEntityRenderer(IterRpgModEntities.DEMONSOUL.get(), DemonsoulRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.GOBLIN.get(), GoblinRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.HOBGOBLIN.get(), HobgoblinRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.WINDSWIRL.get(), WindswirlRenderer::new);
		// Eight types get NoopRenderer: the four from the entity class's comment, plus the earth
		// and fire elementals, the scallop and the spiderling. The last four still receive init()
		// and attributes on the common side.
		event.registerEntityRenderer(IterRpgModEntities.AIR_ELEMENTAL.get(), NoopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.CARCASS.get(), NoopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.EARTH_ELEMENTAL.get(), NoopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.FIRE_ELEMENTAL.get(), NoopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.SCALLOP.get(), NoopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.SPIDERLING.get(), NoopRenderer::new);
		event.registerEntityRenderer(IterRpgModEntities.VOID_ELEMENTAL.get(), NoopRenderer::new);
		// This is the last registration. A new entity type must be added to this method as well,
		// or it gets no renderer from this class.
		event.registerEntityRenderer(IterRpgModEntities.WATER_ELEMENTAL.get(), NoopRenderer::new);
	}
}
