// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.chunk.ChunkGenerator: terrain generation (plain; the world is flat).
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
