/*
 * Registers three status effects under fixed ids; each supplier builds its effect object only when
 * the registry event runs, and callers share that one instance through its RegistryObject, whose
 * get() works only after registration.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.potion.ArcaneConductionMobEffect;
import net.bralano.iterrpg.potion.CursedMobEffect;
import net.bralano.iterrpg.potion.IonizedMobEffect;

public class IterRpgModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "iter_rpg");
	public static final RegistryObject<MobEffect> CURSED = REGISTRY.register("cursed", () -> new CursedMobEffect());
	public static final RegistryObject<MobEffect> IONIZED = REGISTRY.register("ionized", () -> new IonizedMobEffect());
	public static final RegistryObject<MobEffect> ARCANE_CONDUCTION = REGISTRY.register("arcane_conduction", () -> new ArcaneConductionMobEffect());
}
