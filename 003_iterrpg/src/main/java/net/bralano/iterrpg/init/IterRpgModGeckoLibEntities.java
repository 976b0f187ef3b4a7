/*
 * Wires up four entity types on the mod event bus. At construction the spawn-egg register is
 * attached to the bus so its items get created. At common setup each entity class's init runs as
 * queued work. When attributes are gathered, each entity type is given the attribute set built
 * from its class's createAttributes().
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.bralano.iterrpg.entity.AirElementalEntity;
import net.bralano.iterrpg.entity.CarcassEntity;
import net.bralano.iterrpg.entity.VoidElementalEntity;
import net.bralano.iterrpg.entity.WaterElementalEntity;
import net.bralano.iterrpg.entity.spawneggs.GeckoLibSpawnEggs;

@Mod.EventBusSubscriber(modid = "iter_rpg", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IterRpgModGeckoLibEntities {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Queued work runs on the main thread after the event's parallel dispatch. Attaching the
		// register during construction lets the item registry event that follows see its eggs.
		event.enqueueWork(() -> GeckoLibSpawnEggs.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus()));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			CarcassEntity.init();
			WaterElementalEntity.init();
			AirElementalEntity.init();
			VoidElementalEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() needs the entity types already created, which holds by the time attribute creation
		// fires. Each type gets the result of m_22265_ on its createAttributes() value.
		event.put(IterRpgModEntities.CARCASS.get(), CarcassEntity.createAttributes().m_22265_());
		event.put(IterRpgModEntities.WATER_ELEMENTAL.get(), WaterElementalEntity.createAttributes().m_22265_());
		event.put(IterRpgModEntities.AIR_ELEMENTAL.get(), AirElementalEntity.createAttributes().m_22265_());
		event.put(IterRpgModEntities.VOID_ELEMENTAL.get(), VoidElementalEntity.createAttributes().m_22265_());
	}
}
