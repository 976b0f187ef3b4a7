/*
 * Declares a deferred register for painting variants under the "iter_rpg" namespace and adds one
 * entry to it.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IterRpgModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "iter_rpg");
	/**
	 * The supplier builds a 16 by 16 variant, one block in size, and runs only when the registry
	 * fires, not when the class loads.
	 */
	public static final RegistryObject<PaintingVariant> PAINTING_SORROWSEALED = REGISTRY.register("painting_sorrowsealed", () -> new PaintingVariant(16, 16));
}
