// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.Heightmap: the height map kind Level.getHeight is asked for.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
