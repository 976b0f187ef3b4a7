// Stand-in for Forge's net.minecraftforge.event.server.ServerAboutToStartEvent: posted on the FORGE bus by the stand-in host.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerAboutToStartEvent extends ServerLifecycleEvent {
	public ServerAboutToStartEvent(MinecraftServer server) {
		super(server);
	}
}
