/*
 * Client-only particle spawned through its provider with the caller's position, velocity and
 * SpriteSet; it gets a fixed f_107225_ of 15, f_107219_ true and zero f_107226_. Each m_5989_
 * first runs the superclass update, then turns f_107231_ by angularVelocity and, while f_107220_
 * is false, steps through five sprite frames driven by f_107224_. The spin state is kept in two
 * private per-instance fields, and because angularAcceleration is set to 0 and nothing here writes
 * it again, the spin rate stays at -0.025 per tick.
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
public class SeekingChargeTrailParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Added to f_107231_ on every m_5989_; its negative starting value makes f_107231_ decrease
     * over time.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static SeekingChargeTrailParticleProvider provider(SpriteSet spriteSet) {
        return new SeekingChargeTrailParticleProvider(spriteSet);
    }

    public static class SeekingChargeTrailParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SeekingChargeTrailParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SeekingChargeTrailParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SeekingChargeTrailParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 1.5F;
        // No random term here, so every instance gets the same 15.
        this.f_107225_ = 15;
        this.f_107226_ = 0.0F;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.angularVelocity = -0.025F;
        this.angularAcceleration = 0.0F;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Copies f_107231_ into f_107204_ before advancing it, so f_107204_ holds the value from
        // one tick earlier; swapping these two lines would leave both equal.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += angularVelocity;
        this.angularVelocity += this.angularAcceleration;
        // The index is f_107224_ / 4 % 5 + 1 out of 5, holding each frame for 4 ticks: f_107224_ 9
        // gives 9/4=2, 2%5=2, frame 3.
        if(!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 4 % 5 + 1, 5));
    }
}
