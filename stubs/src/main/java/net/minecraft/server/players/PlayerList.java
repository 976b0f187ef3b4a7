// Stand-in for Minecraft 1.20.1's net.minecraft.server.players.PlayerList: the logged-in players; broadcasts land in each player's chat (or action bar).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;


import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Skips the server console log that Minecraft also writes.
	 */
	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : new ArrayList<>(players)) {
			if (overlay)
				p.m_5661_(message, true);
			else
				p.m_213846_(message);
		}
	}

	// host: adds a player that has just logged in.
	public void hostAdd(ServerPlayer player) {
		if (!players.contains(player))
			players.add(player);
	}

	// host: removes a player that logs out.
	public void hostRemove(ServerPlayer player) {
		players.remove(player);
	}
}
