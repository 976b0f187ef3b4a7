// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: AI is plain.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob f_25512_; // mob
	protected final Class<? extends LivingEntity> f_25517_; // lookAtType
	protected final float f_25513_; // lookDistance
	protected final float f_25515_; // probability

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.f_25512_ = mob;
		this.f_25517_ = lookAtType;
		this.f_25513_ = lookDistance;
		this.f_25515_ = probability;
	}

	/**
	 * Always false here, while vanilla rolls the probability and looks for a nearby entity of the
	 * type.
	 */
	@Override
	public boolean m_8036_() {
		return false;
	}
}
