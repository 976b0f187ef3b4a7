// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Explosion: where and how big an explosion was (its effects are plain).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final boolean fire;
	private final BlockInteraction blockInteraction;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.fire = fire;
		this.blockInteraction = blockInteraction;
	}

	public enum BlockInteraction {
		KEEP, DESTROY, DESTROY_WITH_DECAY
	}
}
