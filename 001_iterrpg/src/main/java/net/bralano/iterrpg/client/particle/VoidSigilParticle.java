/*
 * Client-only particle built by its provider from the spawn position, velocity and SpriteSet, with
 * one sprite picked by m_108335_ at construction. It has the longest f_107225_ range in these
 * particle classes, a small negative f_107226_ with f_107219_ false, and it turns f_107231_ by a
 * constant 0.05 per m_5989_. m_6355_ returns the same constant on every call. m_7556_ returns
 * f_107432_, a constant shared only with the water sigil particle.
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
public class VoidSigilParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Step added to f_107231_ each tick; set once to 0.05 and only changed through
     * angularAcceleration, which stays 0.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static VoidSigilParticleProvider provider(SpriteSet spriteSet) {
        return new VoidSigilParticleProvider(spriteSet);
    }

    public static class VoidSigilParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public VoidSigilParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new VoidSigilParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected VoidSigilParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 1.5F;
        // Base 54 shifted by m_188503_(24) - 12, so returns of 0 through 23 give 42 to 65, floored
        // at 1 by Math.max.
        this.f_107225_ = Math.max(1, 54 + (this.f_107223_.m_188503_(24) - 12));
        this.f_107226_ = -0.01F;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.angularVelocity = 0.05F;
        this.angularAcceleration = 0.0F;
        this.m_108335_(spriteSet);
    }

    /**
     * Replaces the superclass result with a fixed value, so the particle reports the same value on
     * every frame.
     */
    public int m_6355_(float partialTick){
        return 15728880;    // full brightness
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // f_107204_ takes the value from before the step, so after each tick it trails f_107231_
        // by the 0.05 step.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += angularVelocity;
        this.angularVelocity += this.angularAcceleration;
    }
}
