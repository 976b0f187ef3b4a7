/*
 * Client-side particle that shows one random sprite from its set, spins at a steady rate, glows at
 * full brightness and slowly rises. The nested provider holds the sprite set and builds one
 * particle per spawn request, using the requested position and velocity unchanged. Each tick runs
 * the base movement and ageing first and then advances the roll. The previous roll is stored
 * before the change so rendering can blend between the two angles.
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
public class AirSigilParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    /**
     * Roll added per tick, in radians; it grows by angularAcceleration each tick, which is set to
     * 0, so the spin stays constant.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static AirSigilParticleProvider provider(SpriteSet spriteSet) {
        return new AirSigilParticleProvider(spriteSet);
    }

    public static class AirSigilParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public AirSigilParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new AirSigilParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected AirSigilParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ *= 1.5;
        this.f_107225_ = Math.max(1, 54);
        // Adds a random offset from -12 to 11 (a draw in 0..23 minus 12), giving a lifetime
        // between 42 and 65 ticks.
        this.f_107225_ += this.f_107223_.m_188503_(24) - 12;
        // Negative gravity makes the base tick raise the vertical speed a little each tick, so the
        // particle drifts upward. Physics off lets it pass through blocks.
        this.f_107226_ = -0.01f;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.0;
        this.f_107216_ = vy * 1.0;
        this.f_107217_ = vz * 1.0;
        this.angularVelocity = 0.05F;
        this.angularAcceleration = 0.00F;
        // Picks one random sprite from the set once; it is not changed as the particle ages.
        this.m_108335_(spriteSet);
    }

    /**
     * 0xf000f0 packs 240 into both the block-light and sky-light halves, so surrounding darkness
     * never dims the sigil.
     */
    @Override
    public int m_6355_(float partialTick) {
        // Full brightness
        return 0xf000f0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Translucent sheet, so the sprite's alpha blends with what is behind it.
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Update the rotation of the particle every tick
        this.f_107204_ = this.f_107231_;
        // At 0.05 rad per tick, a 54-tick particle turns 2.7 rad, about 155 degrees, in its
        // lifetime.
        this.f_107231_ += angularVelocity;
        angularVelocity += angularAcceleration;
    }
}
