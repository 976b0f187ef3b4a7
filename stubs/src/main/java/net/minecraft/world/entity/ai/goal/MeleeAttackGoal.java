// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.MeleeAttackGoal: AI is plain; the reach formula is vanilla's.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_; // mob
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
	}

	/**
	 * Always false here, while vanilla starts when the mob has a living target it can path to.
	 */
	@Override
	public boolean m_8036_() {
		return false;
	}

	protected double m_6639_(LivingEntity target) {
		return (double) (f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_());
	}
}
