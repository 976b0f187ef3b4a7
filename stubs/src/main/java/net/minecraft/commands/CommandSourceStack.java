// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack: who runs a command, where, with what permission; what it sends back is kept in hostOutput.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;


import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private static final SimpleCommandExceptionType NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
	private static final SimpleCommandExceptionType NOT_ENTITY = new SimpleCommandExceptionType(new LiteralMessage("An entity is required to run this command here"));

	// host: every success and failure sent to this source, in order (shared by its derived copies).
	public final List<Component> hostOutput;
	private final Entity entity;
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final int permissionLevel;
	private final MinecraftServer server;

	public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permissionLevel, MinecraftServer server) {
		this(entity, position, level, permissionLevel, server, new ArrayList<>());
	}

	private CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permissionLevel, MinecraftServer server, List<Component> output) {
		this.entity = entity;
		this.worldPosition = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.hostOutput = output;
	}

	/**
	 * Always a new copy, while Minecraft returns this when the level is unchanged.
	 */
	public CommandSourceStack m_81325_(int permissionLevel) {
		return new CommandSourceStack(entity, worldPosition, level, permissionLevel, server, hostOutput);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Vec3 m_81371_() {
		return worldPosition;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Entity m_81373_() {
		return entity;
	}

	/**
	 * Stored with a [failure] prefix and no silent check, while Minecraft sends it in red unless
	 * the source is silent or refuses failures.
	 */
	public void m_81352_(Component message) {
		hostOutput.add(Component.m_237113_("[failure] ").m_7220_(message));
	}
}
