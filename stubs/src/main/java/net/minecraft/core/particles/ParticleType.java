// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType: a kind of particle (particles are not drawn in the stand-in).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	private final boolean overrideLimiter;

	protected ParticleType(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}

}
