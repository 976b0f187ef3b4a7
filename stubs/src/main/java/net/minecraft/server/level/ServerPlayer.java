// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: the server side player with its server and connection; no network.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_; // server
	public ServerGamePacketListenerImpl f_8906_; // connection
	public ServerGamePacketListenerImpl connection;
	// host: the permission level of command sources made from this player (the real one comes from the ops list)
	public int hostPermissionLevel = 4;
	private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 64, 0), 0.0F, profile);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
		this.connection = this.f_8906_;
	}

	@Override
	public MinecraftServer m_20194_() {
		return f_8924_;
	}

	// getAdvancements
	public net.minecraft.server.PlayerAdvancements m_8960_() {
		return advancements;
	}

	// hasDisconnected: the host's player stays connected
	public boolean m_9232_() {
		return false;
	}

	@Override
	protected int m_8088_() {
		return hostPermissionLevel;
	}

	@Override
	public boolean m_5833_() {
		// This is never a spectator, while Minecraft checks the game mode.
		return false;
	}

	@Override
	public boolean m_7500_() {
		return m_150110_().f_35937_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.hostTick();
	}
}
