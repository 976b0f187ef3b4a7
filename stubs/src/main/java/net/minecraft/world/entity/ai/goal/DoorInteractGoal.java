// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.DoorInteractGoal: AI is plain.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public abstract class DoorInteractGoal extends Goal {
	protected Mob f_25189_; // mob

	public DoorInteractGoal(Mob mob) {
		this.f_25189_ = mob;
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
