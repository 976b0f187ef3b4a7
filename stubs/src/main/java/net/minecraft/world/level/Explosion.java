// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Explosion: an explosion passed to block hooks (its effects are plain).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
	/**
	 * All arguments are ignored here; vanilla keeps the level, source, position and radius.
	 */
	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
	}

	public enum BlockInteraction {
		KEEP, DESTROY, DESTROY_WITH_DECAY
	}
}
