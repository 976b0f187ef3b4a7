/*
 * Declares one potion in the iter_rpg namespace through a DeferredRegister. The entry only exists
 * once REGISTRY has been attached to the mod event bus.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IterRpgModPotions {
    public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS,
            "iter_rpg");
    public static final RegistryObject<Potion> ARCANE_CONDUCTION_POTION = REGISTRY.register("arcane_conduction_potion",
            () -> new Potion(
                    new MobEffectInstance(IterRpgModMobEffects.ARCANE_CONDUCTION.get(), 3600, 0, false,
                            true)));
}
