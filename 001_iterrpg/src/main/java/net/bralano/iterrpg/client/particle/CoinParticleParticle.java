/*
 * Client-side particle that shows one random sprite from its set, falls under full gravity and
 * collides with blocks. The nested provider keeps the sprite set and builds one particle per spawn
 * request with the requested position and velocity. The tick override adds nothing, so movement
 * and expiry all come from the base class.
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
        // Scales the default quad size by 1.5; the 0.2 hitbox set just above does not change with
        // it.
        this.f_107663_ *= 1.5;
        this.f_107225_ = Math.max(1, 40);
        // Random offset from -10 to 9, giving a lifetime between 30 and 49 ticks.
        this.f_107225_ += this.f_107223_.m_188503_(20) - 10;
        // Full gravity with physics on means the particle falls and comes to rest on blocks
        // instead of passing through them.
        this.f_107226_ = 1.0f;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1.0;
        this.f_107216_ = vy * 1.0;
        this.f_107217_ = vz * 1.0;
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Opaque sheet, unlike the translucent sheet the sigil particles use, so sprite alpha is
        // not blended.
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        // Only defers to the base tick; any extra per-tick behaviour would go after this call.
        super.m_5989_();
    }
}
