/*
 * Sends a press on the skill idol screen to the server as a button id and the x, y, z of a block.
 * The handler passes them to handleButtonAction on the main thread. That method drops the press if
 * the block is not loaded, and otherwise runs the stat procedure for the id: 0 runs StatProceed,
 * and 1 to 4 run the Str, Dex, Wis and Vit procedures. Registration at common setup ties buffer,
 * the decoding constructor and the handler to the channel.
 */
package net.bralano.iterrpg.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.procedures.StatDexSelectedProcedure;
import net.bralano.iterrpg.procedures.StatProceedProcedure;
import net.bralano.iterrpg.procedures.StatStrClickProcedure;
import net.bralano.iterrpg.procedures.StatVitSelectedProcedure;
import net.bralano.iterrpg.procedures.StatWisSelectedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillIdolGuiButtonMessage {
	private final int buttonID, x, y, z;

	public SkillIdolGuiButtonMessage(FriendlyByteBuf buffer) {
		// The fields are read in the order buffer writes them (id, x, y, z); a mismatch would
		// shift every value.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SkillIdolGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SkillIdolGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SkillIdolGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is taken inside the queued task, on the main thread.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled straight away, before the queued action runs.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The ids are checked one after another. Each id matches at most one branch, and any id
		// outside 0 to 4 does nothing.
		if (buttonID == 0) {

			// Only the player is passed on; the block position serves just for the loaded check
			// above.
			StatProceedProcedure.execute(entity);
		}
		if (buttonID == 1) {

			StatStrClickProcedure.execute(entity);
		}
		if (buttonID == 2) {

			StatDexSelectedProcedure.execute(entity);
		}
		if (buttonID == 3) {

			StatWisSelectedProcedure.execute(entity);
		}
		if (buttonID == 4) {

			StatVitSelectedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup so the channel knows how to encode, decode and handle this
		// message.
		IterRpgMod.addNetworkMessage(SkillIdolGuiButtonMessage.class, SkillIdolGuiButtonMessage::buffer, SkillIdolGuiButtonMessage::new, SkillIdolGuiButtonMessage::handler);
	}
}
