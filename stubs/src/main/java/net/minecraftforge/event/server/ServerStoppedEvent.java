// Stand-in for Forge's net.minecraftforge.event.server.ServerStoppedEvent: posted on the FORGE bus by the stand-in host.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStoppedEvent extends ServerLifecycleEvent {
	public ServerStoppedEvent(MinecraftServer server) {
		super(server);
	}
}
