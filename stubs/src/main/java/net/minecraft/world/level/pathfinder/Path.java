// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.pathfinder.Path: a found path (plain: the target only).
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
	private final BlockPos target;
	private final boolean reached;

	public Path(BlockPos target, boolean reached) {
		this.target = target;
		this.reached = reached;
	}

}
