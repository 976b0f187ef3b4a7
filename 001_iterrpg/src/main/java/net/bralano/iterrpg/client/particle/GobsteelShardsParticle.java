/*
 * Defines a client-only particle whose nested provider builds one instance per spawn request from
 * the spawn position, the spawn velocity and the SpriteSet it holds. The constructor scales
 * f_107663_ by 1.25, sets a short jittered f_107225_, zero f_107226_ and f_107219_ false, then
 * picks a sprite once with m_108335_. The m_5989_ override only defers to the superclass, so the
 * sprite chosen at construction is kept for the particle's whole life.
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
public class GobsteelShardsParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Wraps the given SpriteSet in a new provider; the same SpriteSet reference is handed to every
     * particle that provider creates.
     */
    public static GobsteelShardsParticleProvider provider(SpriteSet spriteSet) {
        return new GobsteelShardsParticleProvider(spriteSet);
    }

    public static class GobsteelShardsParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public GobsteelShardsParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new GobsteelShardsParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected GobsteelShardsParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 1.25F;
        // Base 8 is shifted by m_188503_(4) - 2, so returns of 0 through 3 give 6 to 9; Math.max
        // keeps the result at 1 or more if the base is ever lowered.
        this.f_107225_ = Math.max(1, 8 + (this.f_107223_.m_188503_(4) - 2));
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        // The factor 1.0 passes the spawn velocity through unchanged; editing it scales the
        // initial motion on that axis.
        this.f_107215_ = vx * 1.0D;
        this.f_107216_  = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
