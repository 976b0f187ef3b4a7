// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.Projectile: owner, shooting direction and the hit hooks.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.m_20148_();
			this.cachedOwner = owner;
		}
	}

	public Entity m_19749_() {
		return cachedOwner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len < 1.0E-7D)
			len = 1.0D;
		double vx = (x / len + hostRandom.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		double vy = (y / len + hostRandom.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		double vz = (z / len + hostRandom.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		m_20334_(vx, vy, vz);
		double horizontal = Math.sqrt(vx * vx + vz * vz);
		m_146922_((float) (Math.atan2(vx, vz) * (180F / Math.PI)));
		m_146926_((float) (Math.atan2(vy, horizontal) * (180F / Math.PI)));
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult e)
			m_5790_(e);
		else if (result instanceof BlockHitResult b)
			m_8060_(b);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected boolean m_5603_(Entity target) {
		// The cached owner can never be hit here, whereas Minecraft lets a projectile hit its
		// owner once it has left the owner's hitbox.
		return target.m_6084_() && target != cachedOwner && !target.m_213877_();
	}
}
