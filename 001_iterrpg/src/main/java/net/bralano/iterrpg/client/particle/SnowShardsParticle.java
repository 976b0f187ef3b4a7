/*
 * Client-only particle made by its provider from the spawn position, velocity and SpriteSet, with
 * f_107663_ left unscaled, f_107219_ true, zero f_107226_ and a short jittered f_107225_. The
 * constructor seeds the sprite with m_108339_. Every later m_5989_ runs the superclass update
 * first and, only while f_107220_ is still false, picks a sprite from a four-frame cycle driven by
 * f_107224_.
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
public class SnowShardsParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static SnowShardsParticleProvider provider(SpriteSet spriteSet) {
        return new SnowShardsParticleProvider(spriteSet);
    }

    public static class SnowShardsParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SnowShardsParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // A new particle per call, all sharing this provider's SpriteSet.
            return new SnowShardsParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SnowShardsParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        // Base 19 plus m_188503_(2) - 1, so returns of 0 or 1 give 18 or 19; Math.max floors it at
        // 1.
        this.f_107225_ = Math.max(1, 19 + (this.f_107223_.m_188503_(2) - 1));
        this.f_107226_ = 0.0F;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_  = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The index is f_107224_ / 5 % 4 + 1 out of 4, holding each frame for 5 ticks: f_107224_
        // 12 gives 12/5=2, 2%4=2, frame 3, and at 20 it wraps to 20/5=4, 4%4=0, frame 1.
        if(!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 5 % 4 + 1, 4));
    }
}
