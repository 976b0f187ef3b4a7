/*
 * Builds a deferred item register in the iter_rpg namespace holding one spawn egg for each of four
 * entity types. Each egg is created by a supplier, which only runs when the register is attached
 * to a mod bus and fires.
 */
package net.bralano.iterrpg.entity.spawneggs;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class GeckoLibSpawnEggs {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "iter_rpg");

    /**
     * The entity is passed as its RegistryObject rather than a resolved type, so the egg can look
     * the type up later. The two ints are the egg's background and highlight colours.
     */
    public static final RegistryObject<Item> CARCASS = REGISTRY.register("carcass_spawn_egg", () -> new ForgeSpawnEggItem(IterRpgModEntities.CARCASS, -3490672, -2279376,
            new Item.Properties()));
    public static final RegistryObject<Item> WATER_ELEMENTAL = REGISTRY.register("water_elemental_spawn_egg", () -> new ForgeSpawnEggItem(IterRpgModEntities.WATER_ELEMENTAL, -9521193, -14795684,
            new Item.Properties()));
    public static final RegistryObject<Item> AIR_ELEMENTAL = REGISTRY.register("air_elemental_spawn_egg", () -> new ForgeSpawnEggItem(IterRpgModEntities.AIR_ELEMENTAL, -3542273, -1917878,
            new Item.Properties()));
    public static final RegistryObject<Item> VOID_ELEMENTAL = REGISTRY.register("void_elemental_spawn_egg", () -> new ForgeSpawnEggItem(IterRpgModEntities.VOID_ELEMENTAL, -15462119, -34575,
            new Item.Properties()));
}
