// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.AbstractArrow: flies with gravity and drag, hits the first entity in its path (damage from speed x base damage); block hits are plain.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED; // pickup
	protected boolean f_36703_; // inGround
	protected int f_36704_; // inGroundTime
	public int f_36706_; // shakeTime
	private double baseDamage = 2.0D;
	private int knockback;
	private boolean critArrow;
	private byte pierceLevel;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	protected void m_7761_(LivingEntity target) {
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_) {
			++f_36704_;
			if (++life >= 1200)
				m_146870_();
			return;
		}
		Vec3 m = m_20184_();
		Vec3 from = m_20182_();
		Vec3 to = new Vec3(from.f_82479_ + m.f_82479_, from.f_82480_ + m.f_82480_, from.f_82481_ + m.f_82481_);
		if (!m_9236_().m_5776_()) {
			double w = m_20205_() / 2.0D + 1.0D;
			AABB path = new AABB(Math.min(from.f_82479_, to.f_82479_) - w, Math.min(from.f_82480_, to.f_82480_) - 1.0D, Math.min(from.f_82481_, to.f_82481_) - w,
					Math.max(from.f_82479_, to.f_82479_) + w, Math.max(from.f_82480_, to.f_82480_) + m_20206_() + 1.0D, Math.max(from.f_82481_, to.f_82481_) + w);
			Entity hit = null;
			double best = Double.MAX_VALUE;
			// Unlike Minecraft, nothing is ray-traced: any entity in this widened box counts and
			// the one nearest the start is hit.
			List<Entity> candidates = m_9236_().m_6249_(this, path, this::m_5603_);
			for (Entity e : candidates) {
				double d = e.m_20275_(from.f_82479_, from.f_82480_, from.f_82481_);
				if (d < best) {
					best = d;
					hit = e;
				}
			}
			if (hit != null) {
				m_6532_(new EntityHitResult(hit));
				if (m_213877_())
					return;
			}
		}
		// No block clip is made, unlike Minecraft, so the arrow moves through blocks and this
		// class never sets it in the ground.
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		double drag = 0.99D;
		m = new Vec3(m.f_82479_ * drag, m.f_82480_ * drag - (m_20068_() ? 0.0D : 0.05D), m.f_82481_ * drag);
		m_20256_(m);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 v = m_20184_();
		double speed = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82480_ * v.f_82480_ + v.f_82481_ * v.f_82481_);
		int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage = (int) Math.min((long) hostRandom.nextInt(damage / 2 + 2) + damage, Integer.MAX_VALUE);
		Entity owner = m_19749_();
		DamageSource source = m_269291_().m_269418_(this, owner == null ? this : owner);
		if (target.m_6469_(source, (float) damage)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					Vec3 m = m_20184_();
					double len = Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_);
					if (len > 0)
						living.m_5997_(m.f_82479_ / len * knockback * 0.6D, 0.1D, m.f_82481_ / len * knockback * 0.6D);
				}
				m_7761_(living);
			}
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			// Unlike Minecraft, a slow bounced arrow is not discarded or dropped as an item.
			m_20256_(new Vec3(v.f_82479_ * -0.1D, v.f_82480_ * -0.1D, v.f_82481_ * -0.1D));
			m_146922_(m_146908_() + 180.0F);
			f_19859_ += 180.0F;
		}
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
