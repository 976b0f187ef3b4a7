/*
 * Binds each of the mod's particle types to a client-side factory when Forge posts the
 * particle-provider registration event. One static handler pairs each registered type with a
 * provider method reference. The registry object behind the type is resolved with get(). Because
 * each entry goes through registerSpriteSet, Forge first loads the sprite set listed for that type
 * and hands it to the provider. The provider then builds particles from those sprites.
 */
package net.bralano.iterrpg.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.client.particle.AirSigilParticle;
import net.bralano.iterrpg.client.particle.ArcaneParticleParticle;
import net.bralano.iterrpg.client.particle.ChainParticleParticle;
import net.bralano.iterrpg.client.particle.CoinParticleParticle;
import net.bralano.iterrpg.client.particle.DemonbloodParticle;
import net.bralano.iterrpg.client.particle.EarthSigilParticle;
import net.bralano.iterrpg.client.particle.ElementalDropletParticle;
import net.bralano.iterrpg.client.particle.ElementalLeafParticle;
import net.bralano.iterrpg.client.particle.ElementalVoidParticle;
import net.bralano.iterrpg.client.particle.FireSigilParticle;
import net.bralano.iterrpg.client.particle.GobsteelShardsParticle;
import net.bralano.iterrpg.client.particle.PoisonCloudParticle;
import net.bralano.iterrpg.client.particle.SeekingChargeTrailParticle;
import net.bralano.iterrpg.client.particle.SnowShardsParticle;
import net.bralano.iterrpg.client.particle.SpiritParticleParticle;
import net.bralano.iterrpg.client.particle.VengefulParticleParticle;
import net.bralano.iterrpg.client.particle.VoidSigilParticle;
import net.bralano.iterrpg.client.particle.WaterSigilParticle;
import net.bralano.iterrpg.client.particle.WeeperTearParticleParticle;

/**
 * The MOD bus is where RegisterParticleProvidersEvent is posted. Dist.CLIENT keeps this subscriber
 * from loading on a dedicated server, where the client particle classes cannot exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IterRpgModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // Each get() resolves a RegistryObject from IterRpgModParticleTypes, so those types must
        // already be registered when this event fires. A type left out of this list has no
        // provider to create it on the client.
        event.registerSpriteSet(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), ArcaneParticleParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.WEEPER_TEAR_PARTICLE.get(), WeeperTearParticleParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.ELEMENTAL_DROPLET.get(), ElementalDropletParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.DEMONBLOOD.get(), DemonbloodParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.COIN_PARTICLE.get(), CoinParticleParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.ELEMENTAL_LEAF.get(), ElementalLeafParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.CHAIN_PARTICLE.get(), ChainParticleParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.ELEMENTAL_VOID.get(), ElementalVoidParticle::provider);
        // The five sigil types each get their own provider class, so they can differ in sprites
        // and behaviour even though they are registered the same way.
        event.registerSpriteSet(IterRpgModParticleTypes.AIR_SIGIL.get(), AirSigilParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.EARTH_SIGIL.get(), EarthSigilParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.FIRE_SIGIL.get(), FireSigilParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.WATER_SIGIL.get(), WaterSigilParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.VOID_SIGIL.get(), VoidSigilParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.SEEKING_CHARGE_TRAIL.get(), SeekingChargeTrailParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.GOBSTEEL_SHARDS.get(), GobsteelShardsParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.POISON_CLOUD.get(), PoisonCloudParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.SNOW_SHARDS.get(), SnowShardsParticle::provider);
        event.registerSpriteSet(IterRpgModParticleTypes.SPIRIT_PARTICLE.get(), SpiritParticleParticle::provider);
        // Adding a new particle type means adding both its registry entry and a matching line
        // here.
        event.registerSpriteSet(IterRpgModParticleTypes.VENGEFUL_PARTICLE.get(), VengefulParticleParticle::provider);
    }
}
