/*
 * Defines a client-only particle and the provider that builds it from a spawn position, a velocity
 * and the shared sprite set. The particle picks its sprite from the set once, when it is built,
 * and after that relies on the inherited tick behaviour.
 */
package net.bralano.iterrpg.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CoinParticleParticle extends TextureSheetParticle {
private final SpriteSet spriteSet;

public static CoinParticleParticleProvider provider(SpriteSet spriteSet) {
		return new CoinParticleParticleProvider(spriteSet);
	}

public static class CoinParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
	/**
	 * The same sprite set is handed to every particle this provider creates.
	 */
	private final SpriteSet spriteSet;

	public CoinParticleParticleProvider(SpriteSet spriteSet) {
		this.spriteSet = spriteSet;
	}

	@Override
	public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		return new CoinParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
	}
}

protected CoinParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
	super(world, x, y, z);
	this.spriteSet = spriteSet;
	this.m_107250_(0.2f, 0.2f);
	this.f_107663_ *= 1.5f;
	// nextInt(20) gives 0 to 19, so the value falls between 30 and 49; Math.max keeps it at least
	// 1.
	this.f_107225_ = Math.max(1, 40 + (this.f_107223_.nextInt(20) - 10));
	this.f_107226_ = 1f;
	this.f_107219_ = true;
	// Spawn velocity is copied unscaled; the factor of 1 leaves each component unchanged.
	this.f_107215_ = vx * 1;
	this.f_107216_ = vy * 1;
	this.f_107217_ = vz * 1;
	// The sprite is chosen once here and is not changed again while the particle lives.
	this.m_108335_(spriteSet);
}

public ParticleRenderType m_7556_() {
	return ParticleRenderType.f_107430_;
}

@Override
public void m_5989_() {
	// Only the inherited per-tick update runs; nothing else is added.
	super.m_5989_();
}
}
