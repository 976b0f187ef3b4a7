/*
 * Defines a client-only leaf particle that a provider builds from a spawn position, a velocity and
 * a sprite set. It moves and ages through the inherited tick and also spins. The spin speed starts
 * negative and grows by a fixed step every tick, so the turning slows down, stops, and then
 * reverses.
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
public class ElementalLeafParticle extends TextureSheetParticle {
private final SpriteSet spriteSet;
/**
 * Spin added per tick; it starts at -0.05 and changes by angularAcceleration every tick.
 */
private float angularVelocity;
private float angularAcceleration;

public static ElementalLeafParticleProvider provider(SpriteSet spriteSet) {
		return new ElementalLeafParticleProvider(spriteSet);
	}

public static class ElementalLeafParticleProvider implements ParticleProvider<SimpleParticleType> {
	private final SpriteSet spriteSet;

	public ElementalLeafParticleProvider(SpriteSet spriteSet) {
		this.spriteSet = spriteSet;
	}

	@Override
	public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		return new ElementalLeafParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
	}
}

protected ElementalLeafParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
	super(world, x, y, z);
	this.spriteSet = spriteSet;
	this.m_107250_(0.2f, 0.2f);
	this.f_107663_ *= 1.5f;
	// nextInt(24) gives 0 to 23, so the value falls between 42 and 65; Math.max keeps it at least
	// 1.
	this.f_107225_ = Math.max(1, 54 + (this.f_107223_.nextInt(24) - 12));
	// Set to 0.3 here, against 1 in the coin particle.
	this.f_107226_ = 0.3f;
	this.f_107219_ = true;
	this.f_107215_ = vx * 1;
	this.f_107216_ = vy * 1;
	this.f_107217_ = vz * 1;
	// Starting at -0.05 and rising by 0.001 per tick, the spin reaches zero after 50 ticks, having
	// turned about -1.275 in total. Particles that live longer than that then start spinning the
	// other way.
	this.angularVelocity = -0.05f;
	this.angularAcceleration = 0.001f;
	this.m_108335_(spriteSet);
}

public ParticleRenderType m_7556_() {
	return ParticleRenderType.f_107430_;
}

@Override
public void m_5989_() {
	super.m_5989_();
	// Spin the leaf, accelerating the rotation each tick
	this.f_107204_ = this.f_107231_;
	this.f_107231_ += this.angularVelocity;
	this.angularVelocity += this.angularAcceleration;
}
}
