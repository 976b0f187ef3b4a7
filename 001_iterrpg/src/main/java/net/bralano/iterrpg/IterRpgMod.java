/*
 * Sets up the mod. The constructor puts this instance on the Forge event bus and hands each
 * deferred registry to the mod event bus. A shared network channel takes message registrations in
 * call order, and a static queue holds delayed tasks. At the end of each server tick the tick
 * handler counts every queued task down by one, then runs and drops the tasks that reach zero.
 */
package net.bralano.iterrpg;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import net.bralano.iterrpg.init.IterRpgModPaintings;
import net.bralano.iterrpg.init.IterRpgModFeatures;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModMobEffects;
import net.bralano.iterrpg.init.IterRpgModSounds;
import net.bralano.iterrpg.init.IterRpgModPotions;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModBlockEntities;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.init.IterRpgModMenus;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("iter_rpg")
public class IterRpgMod {
	public static final String MODID = "iter_rpg";

	public IterRpgMod() {
		// Registering this instance on MinecraftForge.EVENT_BUS is what lets the @SubscribeEvent
		// tick method receive server ticks; without it, queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		IterRpgModPaintings.REGISTRY.register(bus);
		IterRpgModFeatures.REGISTRY.register(bus);
		IterRpgModItems.REGISTRY.register(bus);
		IterRpgModAttributes.REGISTRY.register(bus);
		IterRpgModEnchantments.REGISTRY.register(bus);
		IterRpgModMobEffects.REGISTRY.register(bus);
		IterRpgModSounds.REGISTRY.register(bus);
		IterRpgModPotions.REGISTRY.register(bus);
		IterRpgModBlocks.REGISTRY.register(bus);
		IterRpgModBlockEntities.REGISTRY.register(bus);
		IterRpgModEntities.REGISTRY.register(bus);
		IterRpgModParticleTypes.REGISTRY.register(bus);
		IterRpgModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The acceptance checks compare with equals, so client and server can connect on this channel
	 * only when both report the version string "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Each call takes the next id from messageID, so ids follow call order; both sides must
		// register the same messages in the same order for their ids to agree.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is the number of tick ends to wait. With 2, the count becomes 1 after the first end and
	 * 0 after the second, when the action runs. A value of 0 or less is decremented past zero and
	 * never matches.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due entries are collected during this pass and run only after it finishes. Removal
			// comes last, so every entry that came due this tick stays queued until its action has
			// run.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
