/*
 * Registers the mod's six enchantments in one deferred register under the "iter_rpg" namespace.
 * Each enchantment object is built by its supplier, not when the class loads.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.enchantment.ArcaneKineticsEnchantment;
import net.bralano.iterrpg.enchantment.AttunementEnchantment;
import net.bralano.iterrpg.enchantment.AutomaticEnchantment;
import net.bralano.iterrpg.enchantment.DexterityEnchantment;
import net.bralano.iterrpg.enchantment.FirepowerEnchantment;
import net.bralano.iterrpg.enchantment.RigourEnchantment;

public class IterRpgModEnchantments {
	/**
	 * The namespace is a string literal here, while the entity register uses IterRpgMod.MODID. If
	 * the two ever differ, enchantment ids end up in a different namespace from entity ids.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "iter_rpg");
	/**
	 * Each supplier runs once, when Forge fires the enchantment registry event. The returned
	 * RegistryObject yields the instance only after that, under the id iter_rpg:arcane_kinetics
	 * and so on for the others.
	 */
	public static final RegistryObject<Enchantment> ARCANE_KINETICS = REGISTRY.register("arcane_kinetics", () -> new ArcaneKineticsEnchantment());
	public static final RegistryObject<Enchantment> ATTUNEMENT = REGISTRY.register("attunement", () -> new AttunementEnchantment());
	public static final RegistryObject<Enchantment> AUTOMATIC = REGISTRY.register("automatic", () -> new AutomaticEnchantment());
	public static final RegistryObject<Enchantment> DEXTERITY = REGISTRY.register("dexterity", () -> new DexterityEnchantment());
	public static final RegistryObject<Enchantment> FIREPOWER = REGISTRY.register("firepower", () -> new FirepowerEnchantment());
	public static final RegistryObject<Enchantment> RIGOUR = REGISTRY.register("rigour", () -> new RigourEnchantment());
}
