/*
 * Client-side particle that falls gently with block collision and spins with a rate that starts
 * negative and rises each tick. The spin therefore slows, stops and turns the other way. The
 * nested provider builds one particle per spawn request from the requested position and velocity,
 * and the sprite is one random pick from the set. Each tick runs the base movement first and then
 * updates the roll from the current angular velocity.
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
        this.f_107663_ *= 1.5;
        this.f_107225_ = Math.max(1, 54);
        // The random offset of -12 to 11 spreads the lifetime over 42 to 65 ticks.
        this.f_107225_ += this.f_107223_.m_188503_(24) - 12;
        // Gravity factor 0.3 gives a slower fall than a full-gravity particle; physics on makes it
        // stop on blocks.
        this.f_107226_ = 0.3f;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0;
        this.f_107216_ = vy * 1.0;
        this.f_107217_ = vz * 1.0;
        this.angularVelocity = -0.05F;
        // Starting at -0.05 and rising 0.001 per tick, the rate reaches 0 after 50 ticks and is
        // +0.015 at the longest 65-tick life, so long-lived leaves reverse their spin.
        this.angularAcceleration = 0.001F;
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Opaque sheet, so the leaf sprite is drawn without alpha blending.
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Update the rotation of the particle every tick
        this.f_107204_ = this.f_107231_;
        // Roll adds the rate before the rate changes; across the first 50 ticks the total is about
        // -1.275 rad, and after that the roll starts turning back.
        this.f_107231_ += angularVelocity;
        angularVelocity += angularAcceleration;
    }
}
