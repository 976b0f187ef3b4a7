/*
 * Client-side particle that plays a five-frame animation from its sprite set over a fixed 13-tick
 * life, with no gravity and block collision on. The nested provider builds one particle per spawn
 * request from the requested position and velocity. The constructor chooses an initial sprite from
 * the particle's age and lifetime. Each tick, after the base update, the frame is recomputed from
 * the age counter, and this is skipped once the base tick has removed the particle.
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
public class ElementalVoidParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    public static ElementalVoidParticleProvider provider(SpriteSet spriteSet) {
        return new ElementalVoidParticleProvider(spriteSet);
    }

    public static class ElementalVoidParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public ElementalVoidParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ElementalVoidParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected ElementalVoidParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ *= 1.5;
        // Fixed lifetime with no random spread, so every instance plays its frames at the same
        // pace.
        this.f_107225_ = 13;
        // Zero gravity: vertical speed is not pulled down, so the particle moves only by its spawn
        // velocity slowed by the base friction.
        this.f_107226_ = 0f;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0;
        this.f_107216_ = vy * 1.0;
        this.f_107217_ = vz * 1.0;
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The base tick removes the particle once its age passes the lifetime; returning skips a
        // sprite change for a particle that will not be drawn again.
        if (this.f_107220_) {
            return;
        }
        // Cycle through the 5 frames, advancing every 3 ticks
        int frameIndex = (this.f_107224_ / 3) % 5;
        // Passes index+1 with a total of 5, so the sprite set maps positions 1 to 5 onto its own
        // sprites.
        this.m_108337_(this.spriteSet.m_5819_(frameIndex + 1, 5));
    }
}
