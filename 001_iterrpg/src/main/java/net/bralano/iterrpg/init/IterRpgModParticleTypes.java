/*
 * Declares the mod's particle types, all simple types with no extra parameters, in one deferred
 * register keyed by IterRpgMod.MODID. A SimpleParticleType is also its own particle options
 * object, so code spawns one by passing the registered instance with a position and velocity; the
 * client draws it only if a provider is registered for that type.
 */
package net.bralano.iterrpg.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.IterRpgMod;

/**
 * The mod's particle types. Their client providers are registered in IterRpgModParticles; ELEMENTAL_PARTICLE,
 * ELEM_FLAME, LIGHTNING_PARTICLE, PORTAL_SPARK_PARTICLE and VOID_POOF have no particle class.
 */
public class IterRpgModParticleTypes {
	/**
	 * Nothing in this register exists until it is attached to the mod event bus; calling get() on
	 * an entry before that fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, IterRpgMod.MODID);
	/**
	 * Every entry is built the same way and differs only in its id; the false argument leaves the
	 * type under the client's usual particle limits instead of forcing it to appear. Ids must be
	 * unique here and match the particle definition file the client loads for textures.
	 */
	public static final RegistryObject<SimpleParticleType> AIR_SIGIL = REGISTRY.register("air_sigil", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ARCANE_PARTICLE = REGISTRY.register("arcane_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CHAIN_PARTICLE = REGISTRY.register("chain_particle", () -> new SimpleParticleType(false));
	/**
	 * Being a simple type, this carries no colour, size or target; anything that varies per spawn
	 * must come from the velocity passed in or from the client provider.
	 */
	public static final RegistryObject<SimpleParticleType> COIN_PARTICLE = REGISTRY.register("coin_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DEMONBLOOD = REGISTRY.register("demonblood", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EARTH_SIGIL = REGISTRY.register("earth_sigil", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEMENTAL_DROPLET = REGISTRY.register("elemental_droplet", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEMENTAL_LEAF = REGISTRY.register("elemental_leaf", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEMENTAL_PARTICLE = REGISTRY.register("elemental_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEMENTAL_VOID = REGISTRY.register("elemental_void", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEM_FLAME = REGISTRY.register("elem_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_SIGIL = REGISTRY.register("fire_sigil", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOBSTEEL_SHARDS = REGISTRY.register("gobsteel_shards", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_PARTICLE = REGISTRY.register("lightning_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> POISON_CLOUD = REGISTRY.register("poison_cloud", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PORTAL_SPARK_PARTICLE = REGISTRY.register("portal_spark_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SEEKING_CHARGE_TRAIL = REGISTRY.register("seeking_charge_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SNOW_SHARDS = REGISTRY.register("snow_shards", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPIRIT_PARTICLE = REGISTRY.register("spirit_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> VENGEFUL_PARTICLE = REGISTRY.register("vengeful_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> VOID_POOF = REGISTRY.register("void_poof", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> VOID_SIGIL = REGISTRY.register("void_sigil", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATER_SIGIL = REGISTRY.register("water_sigil", () -> new SimpleParticleType(false));
	/**
	 * New types follow the same pattern; changing an id also means moving its particle definition
	 * file and provider to the new id.
	 */
	public static final RegistryObject<SimpleParticleType> WEEPER_TEAR_PARTICLE = REGISTRY.register("weeper_tear_particle", () -> new SimpleParticleType(false));
}
