// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.Goal: the overridable hooks; the host does not run AI.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void m_8041_() {
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
