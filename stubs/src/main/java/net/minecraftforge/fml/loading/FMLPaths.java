// Stand-in for Forge's net.minecraftforge.fml.loading.FMLPaths: the game directory is the setting iterrpg.gamedir (default "run").
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR(""), MODSDIR("mods"), CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		Path game = Path.of(System.getProperty("iterrpg.gamedir", "run")).toAbsolutePath();
		return relative.isEmpty() ? game : game.resolve(relative);
	}
}
