// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandBuildContext: only named (RegisterCommandsEvent carries one).
package net.minecraft.commands;

public interface CommandBuildContext {
}
