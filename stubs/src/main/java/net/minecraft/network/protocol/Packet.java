// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet: plain; no packets travel in the stand-in.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
	// write
	default void m_5779_(FriendlyByteBuf buf) {
	}

	// handle
	default void m_5797_(T listener) {
	}
}
