// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer: three levels, a player list, commands and a tick loop driven by the host.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;


import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer {
	private final Path gameDir;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands;
	private final LootDataManager lootData = new LootDataManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private int tickCount;

	// host: opens the overworld, nether and end, the player list, and the commands (RegisterCommandsEvent is posted).
	public MinecraftServer(Path gameDir) {
		this.gameDir = gameDir;
		for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(key, new ServerLevel(this, key));
		this.playerList = new PlayerList(this);
		this.commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext() {
		});
		for (ServerLevel level : levels.values())
			MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
	}

	// getAdvancements
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public LootDataManager m_278653_() {
		return lootData;
	}

	public LootDataManager getLootData() {
		return m_278653_();
	}

	// execute: the task runs at the start of the next tick.
	public void execute(Runnable task) {
		// The task is always queued, while Minecraft runs it at once when called on the server
		// thread outside a task.
		tasks.add(task);
	}

	// host: one server tick (queued tasks, ServerTickEvent START, each level's tick inside LevelTickEvent START/END, ServerTickEvent END).
	public void hostTick() {
		Runnable task;
		while ((task = tasks.poll()) != null)
			task.run();
		tickCount++;
		// haveTime always reports true here, while in Minecraft it depends on the time left in the
		// tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		for (ServerLevel level : new ArrayList<>(levels.values())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level, () -> true));
			level.hostTick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level, () -> true));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
	}
}
