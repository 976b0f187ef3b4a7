/*
 * Carries a key event from client to server as two ints, a type and a pressed time, written and
 * read in that order. Registration at common setup gives the channel the encoder, decoding
 * constructor and handler. The handler moves the work to the main thread and calls pressAction.
 * pressAction checks that the sender's block position is loaded and then returns for every type.
 */
package net.bralano.iterrpg.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.bralano.iterrpg.IterRpgMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmorSetBonusKeyMessage {
	int type, pressedms;

	public ArmorSetBonusKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ArmorSetBonusKeyMessage(FriendlyByteBuf buffer) {
		// The reads must stay in the order buffer writes them: type first, then pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ArmorSetBonusKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ArmorSetBonusKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued onto the main thread rather than run on the network thread; the
		// sender is passed in as the player.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * pressedms is accepted but not read.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Type 0 is the key press. It runs no procedure: the set bonuses (ElementalArmorTickProcedure)
		// apply on their own while the set is worn, so the press ends here.
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		IterRpgMod.addNetworkMessage(ArmorSetBonusKeyMessage.class, ArmorSetBonusKeyMessage::buffer, ArmorSetBonusKeyMessage::new, ArmorSetBonusKeyMessage::handler);
	}
}
