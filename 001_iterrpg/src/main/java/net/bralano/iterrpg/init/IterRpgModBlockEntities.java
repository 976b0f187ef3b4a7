/*
 * Registers the offering altar's block entity type in the iter_rpg namespace and, on the client
 * only, binds its renderer. The type's supplier looks up the altar block only when it runs, so the
 * block has to be registered by the time block entity types are built.
 */
package net.bralano.iterrpg.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.bralano.iterrpg.block.entity.OfferingAltarTileEntity;
import net.bralano.iterrpg.block.renderer.OfferingAltarTileRenderer;

/**
 * The mod's block entity types. Only the offering altar has one.
 */
public class IterRpgModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "iter_rpg");
	public static final RegistryObject<BlockEntityType<OfferingAltarTileEntity>> OFFERING_ALTAR = REGISTRY.register("offering_altar",
			() -> BlockEntityType.Builder.m_155273_(OfferingAltarTileEntity::new, IterRpgModBlocks.OFFERING_ALTAR.get()).m_58966_(null));

	/**
	 * Limited to Dist.CLIENT, so the renderer class is only loaded on the client.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
			// The factory ignores its context and makes a new OfferingAltarTileRenderer each time
			// it is called.
			event.registerBlockEntityRenderer(OFFERING_ALTAR.get(), context -> new OfferingAltarTileRenderer());
		}
	}
}
