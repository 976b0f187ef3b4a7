package net.bralano.iterrpg.init;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.client.particle.ArcaneParticleParticle;
import net.bralano.iterrpg.client.particle.ChainParticleParticle;
import net.bralano.iterrpg.client.particle.CoinParticleParticle;
import net.bralano.iterrpg.client.particle.DemonbloodParticle;
import net.bralano.iterrpg.client.particle.ElementalDropletParticle;
import net.bralano.iterrpg.client.particle.ElementalLeafParticle;
import net.bralano.iterrpg.client.particle.ElementalVoidParticle;
import net.bralano.iterrpg.client.particle.WeeperTearParticleParticle;

/**
 * Particle providers are client-only, so this subscriber is bound to the mod event bus on the
 * client distribution; a dedicated server never loads it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IterRpgModParticles {
    /**
     * Each registration pairs one particle type from IterRpgModParticleTypes with its provider; a
     * type with no provider here cannot be rendered on the client.
     */
    @SubscribeEvent
    public static void registerParticles(ParticleFactoryRegisterEvent event) {
        // The particle types must already be registered before this event fires, since each .get()
        // resolves a deferred registry entry and fails if that entry is absent.
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.ARCANE_PARTICLE.get(),
                ArcaneParticleParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.WEEPER_TEAR_PARTICLE.get(),
                WeeperTearParticleParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.ELEMENTAL_DROPLET.get(),
                ElementalDropletParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.DEMONBLOOD.get(),
                DemonbloodParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.COIN_PARTICLE.get(),
                CoinParticleParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.ELEMENTAL_LEAF.get(),
                ElementalLeafParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.CHAIN_PARTICLE.get(),
                ChainParticleParticle::provider);
        Minecraft.m_91087_().f_91061_.m_107378_((ParticleType) IterRpgModParticleTypes.ELEMENTAL_VOID.get(),
                ElementalVoidParticle::provider);
    }
}
