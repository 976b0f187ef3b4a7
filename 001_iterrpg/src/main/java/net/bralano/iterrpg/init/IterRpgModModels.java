/*
 * Supplies the client with a layer definition for each model class, pairing every model's
 * LAYER_LOCATION with its static createBodyLayer method. The subscriber sits on the mod event bus
 * and is limited to the physical client, so none of these model classes load on a dedicated
 * server. The event fires while the client builds its model layers, before renderers bake them;
 * the method keeps no state, and each line only adds one entry to the event.
 */
package net.bralano.iterrpg.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.client.model.ModelEarthBoulder;
import net.bralano.iterrpg.client.model.ModelScab;
import net.bralano.iterrpg.client.model.Modelaxebeak;
import net.bralano.iterrpg.client.model.Modelblessed_apple;
import net.bralano.iterrpg.client.model.Modelblob;
import net.bralano.iterrpg.client.model.Modelchain_handle;
import net.bralano.iterrpg.client.model.Modeldemon_soul;
import net.bralano.iterrpg.client.model.Modeldemonspine;
import net.bralano.iterrpg.client.model.Modeldwarf;
import net.bralano.iterrpg.client.model.Modeldwarf_blacksmith;
import net.bralano.iterrpg.client.model.Modeldwarf_cook;
import net.bralano.iterrpg.client.model.Modeldwarf_handitem;
import net.bralano.iterrpg.client.model.Modeldwarf_mason;
import net.bralano.iterrpg.client.model.Modeldwarf_miner;
import net.bralano.iterrpg.client.model.Modeldwarf_warrior;
import net.bralano.iterrpg.client.model.Modelflamebolt;
import net.bralano.iterrpg.client.model.Modelfleshmite;
import net.bralano.iterrpg.client.model.Modelforest_vines;
import net.bralano.iterrpg.client.model.Modelgoblin;
import net.bralano.iterrpg.client.model.Modelgoblin_warrior;
import net.bralano.iterrpg.client.model.Modelgoblin_warrior_handitem;
import net.bralano.iterrpg.client.model.Modelgolemaul;
import net.bralano.iterrpg.client.model.Modelgreat_bubble;
import net.bralano.iterrpg.client.model.Modelgrimace;
import net.bralano.iterrpg.client.model.Modelgrimhook;
import net.bralano.iterrpg.client.model.Modelharvest_spiral;
import net.bralano.iterrpg.client.model.Modelkeeper;
import net.bralano.iterrpg.client.model.Modelmagicsquid;
import net.bralano.iterrpg.client.model.Modelorb_sentinel;
import net.bralano.iterrpg.client.model.Modelpeeper_fallen;
import net.bralano.iterrpg.client.model.Modelrevenant;
import net.bralano.iterrpg.client.model.Modelseeking_charge;
import net.bralano.iterrpg.client.model.Modelsolsphere;
import net.bralano.iterrpg.client.model.Modelstar_worm_body;
import net.bralano.iterrpg.client.model.Modelstar_worm_head;
import net.bralano.iterrpg.client.model.Modelstar_worm_tail;
import net.bralano.iterrpg.client.model.Modelstonehead;
import net.bralano.iterrpg.client.model.Modeltiny_scallop;
import net.bralano.iterrpg.client.model.Modelwindstrike;
import net.bralano.iterrpg.client.model.Modelwitchmud_golem;

/**
 * Layer definitions of every entity model, so that renderers can bake them from their LAYER_LOCATION.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class IterRpgModModels {
	// Each line hands over a method reference, so createBodyLayer is invoked by the event when it
	// builds the definitions, not here. A model whose line is missing has no definition under its
	// location, and baking that layer when its renderer is created fails with a missing-layer
	// error.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Entries follow the class names in case-insensitive alphabetical order, which is why
		// ModelEarthBoulder and ModelScab sit among the lower-case names; the order has no effect,
		// so a new model can go at its sorted place.
		event.registerLayerDefinition(Modelaxebeak.LAYER_LOCATION, Modelaxebeak::createBodyLayer);
		event.registerLayerDefinition(Modelblessed_apple.LAYER_LOCATION, Modelblessed_apple::createBodyLayer);
		event.registerLayerDefinition(Modelblob.LAYER_LOCATION, Modelblob::createBodyLayer);
		event.registerLayerDefinition(Modelchain_handle.LAYER_LOCATION, Modelchain_handle::createBodyLayer);
		event.registerLayerDefinition(Modeldemon_soul.LAYER_LOCATION, Modeldemon_soul::createBodyLayer);
		event.registerLayerDefinition(Modeldemonspine.LAYER_LOCATION, Modeldemonspine::createBodyLayer);
		// Every dwarf class has its own location, so each needs its own line; leaving one out
		// breaks only the renderer that bakes that location.
		event.registerLayerDefinition(Modeldwarf.LAYER_LOCATION, Modeldwarf::createBodyLayer);
		event.registerLayerDefinition(Modeldwarf_blacksmith.LAYER_LOCATION, Modeldwarf_blacksmith::createBodyLayer);
		event.registerLayerDefinition(Modeldwarf_cook.LAYER_LOCATION, Modeldwarf_cook::createBodyLayer);
		event.registerLayerDefinition(Modeldwarf_handitem.LAYER_LOCATION, Modeldwarf_handitem::createBodyLayer);
		event.registerLayerDefinition(Modeldwarf_mason.LAYER_LOCATION, Modeldwarf_mason::createBodyLayer);
		event.registerLayerDefinition(Modeldwarf_miner.LAYER_LOCATION, Modeldwarf_miner::createBodyLayer);
		event.registerLayerDefinition(Modeldwarf_warrior.LAYER_LOCATION, Modeldwarf_warrior::createBodyLayer);
		// This class follows a different naming style but needs nothing different: the event sees
		// only its location and supplier.
		event.registerLayerDefinition(ModelEarthBoulder.LAYER_LOCATION, ModelEarthBoulder::createBodyLayer);
		event.registerLayerDefinition(Modelflamebolt.LAYER_LOCATION, Modelflamebolt::createBodyLayer);
		event.registerLayerDefinition(Modelfleshmite.LAYER_LOCATION, Modelfleshmite::createBodyLayer);
		event.registerLayerDefinition(Modelforest_vines.LAYER_LOCATION, Modelforest_vines::createBodyLayer);
		event.registerLayerDefinition(Modelgoblin.LAYER_LOCATION, Modelgoblin::createBodyLayer);
		event.registerLayerDefinition(Modelgoblin_warrior.LAYER_LOCATION, Modelgoblin_warrior::createBodyLayer);
		// This location is separate from Modelgoblin_warrior's; each is baked only through the
		// location registered for it.
		event.registerLayerDefinition(Modelgoblin_warrior_handitem.LAYER_LOCATION, Modelgoblin_warrior_handitem::createBodyLayer);
		event.registerLayerDefinition(Modelgolemaul.LAYER_LOCATION, Modelgolemaul::createBodyLayer);
		event.registerLayerDefinition(Modelgreat_bubble.LAYER_LOCATION, Modelgreat_bubble::createBodyLayer);
		event.registerLayerDefinition(Modelgrimace.LAYER_LOCATION, Modelgrimace::createBodyLayer);
		event.registerLayerDefinition(Modelgrimhook.LAYER_LOCATION, Modelgrimhook::createBodyLayer);
		event.registerLayerDefinition(Modelharvest_spiral.LAYER_LOCATION, Modelharvest_spiral::createBodyLayer);
		event.registerLayerDefinition(Modelkeeper.LAYER_LOCATION, Modelkeeper::createBodyLayer);
		event.registerLayerDefinition(Modelmagicsquid.LAYER_LOCATION, Modelmagicsquid::createBodyLayer);
		event.registerLayerDefinition(Modelorb_sentinel.LAYER_LOCATION, Modelorb_sentinel::createBodyLayer);
		event.registerLayerDefinition(Modelpeeper_fallen.LAYER_LOCATION, Modelpeeper_fallen::createBodyLayer);
		event.registerLayerDefinition(Modelrevenant.LAYER_LOCATION, Modelrevenant::createBodyLayer);
		event.registerLayerDefinition(ModelScab.LAYER_LOCATION, ModelScab::createBodyLayer);
		event.registerLayerDefinition(Modelseeking_charge.LAYER_LOCATION, Modelseeking_charge::createBodyLayer);
		event.registerLayerDefinition(Modelsolsphere.LAYER_LOCATION, Modelsolsphere::createBodyLayer);
		// The three star worm classes each register a separate layer, so a renderer using all
		// three bakes three locations, and a missing one fails only for that layer.
		event.registerLayerDefinition(Modelstar_worm_body.LAYER_LOCATION, Modelstar_worm_body::createBodyLayer);
		event.registerLayerDefinition(Modelstar_worm_head.LAYER_LOCATION, Modelstar_worm_head::createBodyLayer);
		event.registerLayerDefinition(Modelstar_worm_tail.LAYER_LOCATION, Modelstar_worm_tail::createBodyLayer);
		event.registerLayerDefinition(Modelstonehead.LAYER_LOCATION, Modelstonehead::createBodyLayer);
		event.registerLayerDefinition(Modeltiny_scallop.LAYER_LOCATION, Modeltiny_scallop::createBodyLayer);
		event.registerLayerDefinition(Modelwindstrike.LAYER_LOCATION, Modelwindstrike::createBodyLayer);
		// Adding a model class means adding one line with its LAYER_LOCATION and createBodyLayer;
		// nothing else in this file changes.
		event.registerLayerDefinition(Modelwitchmud_golem.LAYER_LOCATION, Modelwitchmud_golem::createBodyLayer);
	}
}
