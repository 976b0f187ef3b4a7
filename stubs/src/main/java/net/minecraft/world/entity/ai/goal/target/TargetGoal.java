// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.TargetGoal: canContinueToUse keeps a living target within follow range, stop clears it; no teams or line of sight.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_; // mob
	protected final boolean f_26136_; // mustSee

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	/**
	 * mustReach is dropped here; Minecraft keeps it to require a path.
	 */
	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	// canContinueToUse
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null || !target.m_6084_() || target instanceof Player p && (p.m_5833_() || p.m_7500_()))
			return false;
		double range = f_26135_.m_21133_(Attributes.f_22277_);
		return f_26135_.m_20280_(target) <= range * range;
	}

	// stop
	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
