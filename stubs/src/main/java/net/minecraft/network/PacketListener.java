// Stand-in for Minecraft 1.20.1's net.minecraft.network.PacketListener: a marker; no packets travel in the stand-in.
package net.minecraft.network;

public interface PacketListener {
}
