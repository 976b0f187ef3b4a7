/*
 * Client-only particle built by its provider from the spawn position, velocity and SpriteSet; it
 * is drawn at double f_107663_ and keeps the one sprite picked by m_108335_ at construction.
 * f_107226_ is negative and f_107219_ false. Each m_5989_ runs the superclass update before
 * turning f_107231_ by angularVelocity. The spin state lives in two private fields, and
 * angularAcceleration starts at 0 and is never changed here, so the rate stays at 0.15 per tick.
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
public class SpiritParticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Per-tick step added to f_107231_; it is only changed by adding angularAcceleration.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static SpiritParticleParticleProvider provider(SpriteSet spriteSet) {
        return new SpiritParticleParticleProvider(spriteSet);
    }

    public static class SpiritParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SpiritParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SpiritParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SpiritParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 2.0F;
        // Base 20 shifted by m_188503_(8) - 4, so returns of 0 through 7 give 16 to 23, and
        // Math.max keeps the result at 1 or more.
        this.f_107225_ = Math.max(1, 20 + (this.f_107223_.m_188503_(8) - 4));
        // Set below zero, whereas the shard, cloud, trail and snow particles use 0.
        this.f_107226_ = -0.05F;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.angularVelocity = 0.15F;
        this.angularAcceleration = 0.0F;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Saving the old f_107231_ into f_107204_ first keeps a one-tick-old copy: with a step of
        // 0.15, an f_107231_ of 0.30 becomes 0.45 while f_107204_ becomes 0.30.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += angularVelocity;
        this.angularVelocity += this.angularAcceleration;
    }
}
