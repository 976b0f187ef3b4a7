// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.Particle: position, motion, age/lifetime and a vanilla-like tick without collisions; drawing is plain.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107209_, f_107210_, f_107211_;
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected float f_107221_ = 0.6F;
	protected float f_107222_ = 1.8F;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_107231_;
	protected float f_107204_;
	protected float f_172258_ = 0.98F;

	/**
	 * Unlike Minecraft, the size stays 0.6 by 1.8 instead of being set to 0.2 by 0.2.
	 */
	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		m_107264_(x, y, z);
		this.f_107209_ = x;
		this.f_107210_ = y;
		this.f_107211_ = z;
		this.f_107225_ = (int) (4.0F / (this.f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	/**
	 * Velocities are kept as given, while Minecraft adds random spread and rescales them.
	 */
	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	public void m_5989_() {
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
		} else {
			this.f_107216_ -= 0.04D * (double) this.f_107226_;
			this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
			this.f_107215_ *= this.f_172258_;
			this.f_107216_ *= this.f_172258_;
			this.f_107217_ *= this.f_172258_;
		}
	}

	public void m_6257_(double dx, double dy, double dz) {
		m_107264_(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz);
	}

	public void m_107264_(double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	protected void m_107250_(float width, float height) {
		this.f_107221_ = width;
		this.f_107222_ = height;
	}

	public void m_107274_() {
		this.f_107220_ = true;
	}

	/**
	 * Fixed full light, while Minecraft reads the light at the particle's block.
	 */
	protected int m_6355_(float partialTick) {
		return 15728880;
	}

	public abstract ParticleRenderType m_7556_();
}
