// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.AgeableMob: an age (below zero is a baby); breeding is plain.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	/**
	 * The age never moves toward zero here; Minecraft counts it one step toward zero each tick.
	 */
	protected int f_146733_; // age

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean m_6162_() {
		return f_146733_ < 0;
	}
}
