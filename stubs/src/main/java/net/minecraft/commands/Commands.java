// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands: holds the server's dispatcher; building it posts RegisterCommandsEvent.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	public static final int LEVEL_ALL = 0;
	public static final int LEVEL_MODERATORS = 1;
	public static final int LEVEL_GAMEMASTERS = 2;
	public static final int LEVEL_ADMINS = 3;
	public static final int LEVEL_OWNERS = 4;

	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands(Commands.CommandSelection selection, CommandBuildContext context) {
		// Minecraft builds every vanilla command into the dispatcher before Forge posts this
		// event; this stub adds none, so only event listeners fill it.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, selection, context));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return m_82127_(name);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public enum CommandSelection {
		ALL(true, true), DEDICATED(false, true), INTEGRATED(true, false);

		private final boolean includeIntegrated;
		private final boolean includeDedicated;

		CommandSelection(boolean includeIntegrated, boolean includeDedicated) {
			this.includeIntegrated = includeIntegrated;
			this.includeDedicated = includeDedicated;
		}
	}
}
