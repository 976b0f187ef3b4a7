// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: canUse finds the nearest living target of the type within follow range (no line-of-sight test), start sets it as the mob's target; the host does not run goals.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_; // targetType
	protected LivingEntity f_26050_; // target
	private final Predicate<LivingEntity> hostPredicate;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> predicate) {
		this(mob, targetType, 10, mustSee, false, predicate);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	/**
	 * randomInterval is ignored, so canUse searches on every call; Minecraft searches on about one
	 * call in randomInterval.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
			Predicate<LivingEntity> predicate) {
		super(mob, mustSee, mustReach);
		this.f_26048_ = targetType;
		this.hostPredicate = predicate;
	}

	// canUse: findTarget, the nearest one in the follow-range box (inflated 4 up and down)
	@Override
	public boolean m_8036_() {
		double range = f_26135_.m_21133_(Attributes.f_22277_);
		f_26050_ = null;
		double best = Double.MAX_VALUE;
		for (T e : f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82377_(range, 4.0D, range), e -> true)) {
			if (e == f_26135_ || !e.m_6084_() || e instanceof Player p && (p.m_5833_() || p.m_7500_()) || hostPredicate != null && !hostPredicate.test(e))
				continue;
			double d = e.m_20280_(f_26135_);
			if (d <= range * range && d < best) {
				best = d;
				f_26050_ = e;
			}
		}
		return f_26050_ != null;
	}

	// start
	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}
}
