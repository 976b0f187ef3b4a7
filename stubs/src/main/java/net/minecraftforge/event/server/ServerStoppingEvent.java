// Stand-in for Forge's net.minecraftforge.event.server.ServerStoppingEvent: posted on the FORGE bus by the stand-in host.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStoppingEvent extends ServerLifecycleEvent {
	public ServerStoppingEvent(MinecraftServer server) {
		super(server);
	}
}
