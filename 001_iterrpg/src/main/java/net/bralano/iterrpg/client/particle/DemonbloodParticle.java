/*
 * Produces client-only textured particles from a sprite set. The factory from provider creates one
 * particle per m_6966_ call and passes it the position, the speeds and its sprite set. The
 * constructor sets the size, the value 30, the float 0.5 and the flag true before it picks a
 * sprite, and the m_5989_ override just calls super.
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

/**
 * Drop of demon blood that falls and lands on blocks.
 */
@OnlyIn(Dist.CLIENT)
public class DemonbloodParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    public static DemonbloodParticleProvider provider(SpriteSet spriteSet) {
        return new DemonbloodParticleProvider(spriteSet);
    }

    public static class DemonbloodParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public DemonbloodParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new DemonbloodParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected DemonbloodParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        // 30, between the 20 of ArcaneParticleParticle and the 40 of ChainParticleParticle.
        this.f_107225_ = 30;
        // 0.5 here and true below set this class apart from the arcane and chain particles, which
        // use 0 and false.
        this.f_107226_ = 0.5f;
        this.f_107219_ = true;
        // The speeds are copied unchanged, since the factor is 1.0.
        this.f_107215_ = vx * 1.0;
        this.f_107216_ = vy * 1.0;
        this.f_107217_ = vz * 1.0;
        // One random sprite of the set is kept for the whole life.
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
