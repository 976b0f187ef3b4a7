// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal: AI is plain.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	/**
	 * Always false here, while vanilla starts when the mob was recently hurt by an attacker.
	 */
	@Override
	public boolean m_8036_() {
		return false;
	}
}
