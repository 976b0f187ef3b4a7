/*
 * Client-only particle whose provider builds an instance per spawn request from the given
 * position, velocity and SpriteSet. The constructor doubles f_107663_, sets a jittered f_107225_
 * around 30, zero f_107226_ and f_107219_ true, and seeds the sprite with m_108339_. Each m_5989_
 * then runs the superclass update and, while f_107220_ is still false, swaps in a sprite chosen
 * from f_107224_, so the texture cycles through five frames.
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
public class PoisonCloudParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static PoisonCloudParticleProvider provider(SpriteSet spriteSet) {
        return new PoisonCloudParticleProvider(spriteSet);
    }

    public static class PoisonCloudParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public PoisonCloudParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Each call creates a new particle that shares this provider's SpriteSet.
            return new PoisonCloudParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected PoisonCloudParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 2.0F;
        // Base 30 is shifted by m_188503_(8) - 4, so returns of 0 through 7 give 26 to 33, and
        // Math.max floors it at 1.
        this.f_107225_ = Math.max(1, 30 + (this.f_107223_.m_188503_(8) - 4));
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
        // Runs only after super.m_5989_ and only while f_107220_ is false. The index is f_107224_
        // / 7 % 5 + 1 out of 5, so integer division holds each frame for 7 ticks: f_107224_ 20
        // gives 20/7=2, 2%5=2, frame 3, and at 35 it wraps back to frame 1.
        if(!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 7 % 5 + 1, 5));
    }
}
