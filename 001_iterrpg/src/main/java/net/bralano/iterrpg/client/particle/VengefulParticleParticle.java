/*
 * Client-only particle built by its provider from the spawn position, velocity and SpriteSet,
 * keeping the one sprite chosen by m_108335_ at construction. It uses the same jittered f_107225_,
 * negative f_107226_ and f_107219_ false as the spirit particle, but leaves f_107663_ unscaled and
 * has no rotation. Its m_5989_ override only calls the superclass, so all per-tick behaviour is
 * inherited.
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
public class VengefulParticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static VengefulParticleParticleProvider provider(SpriteSet spriteSet) {
        return new VengefulParticleParticleProvider(spriteSet);
    }

    public static class VengefulParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public VengefulParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Each call yields a new particle sharing this provider's SpriteSet.
            return new VengefulParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected VengefulParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        // 20 plus m_188503_(8) - 4, which is 16 to 23 for returns of 0 through 7; Math.max floors
        // it at 1.
        this.f_107225_ = Math.max(1, 20 + (this.f_107223_.m_188503_(8) - 4));
        this.f_107226_ = -0.05F;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        // Same constant as the spirit and trail particles, whereas the shard, cloud and snow
        // particles return f_107430_.
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
