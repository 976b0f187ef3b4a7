// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet: plain; no packets travel in the stand-in.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {

}
