/*
 * Creates the mod's thirteen numeric attributes in the iter_rpg namespace and attaches every one
 * to EntityType.f_20532_ when Forge fires the attribute modification event. The RegistryObject
 * fields hold no value until REGISTRY has been registered and filled, which is why get() is called
 * only inside the handler. Each attribute keeps its value within its own range.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's player attributes. Procedures read them from players without a null check, so every one
 * is added to the player type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IterRpgModAttributes {
	/**
	 * Entries land in the iter_rpg namespace, so the first one becomes iter_rpg:stat_strength.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "iter_rpg");
	/**
	 * RangedAttribute takes the description key, default, minimum and maximum: here 1100 is held
	 * at 1024 and -5 at 0.
	 */
	public static final RegistryObject<Attribute> STATSTRENGTH = REGISTRY.register("stat_strength", () -> (new RangedAttribute("attribute.iter_rpg.stat_strength", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> STATDEXTERITY = REGISTRY.register("stat_dexterity", () -> (new RangedAttribute("attribute.iter_rpg.stat_dexterity", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> STATWISDOM = REGISTRY.register("stat_wisdom", () -> (new RangedAttribute("attribute.iter_rpg.stat_wisdom", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> STATVITALITY = REGISTRY.register("stat_vitality", () -> (new RangedAttribute("attribute.iter_rpg.stat_vitality", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> ITEMREGENERATION = REGISTRY.register("item_regeneration", () -> (new RangedAttribute("attribute.iter_rpg.item_regeneration", 0, 0, 1024)).m_22084_(true));
	/**
	 * Default 1, unlike the four stats and item_regeneration above, which start at 0.
	 */
	public static final RegistryObject<Attribute> RANGEDDAMAGE = REGISTRY.register("ranged_damage", () -> (new RangedAttribute("attribute.iter_rpg.ranged_damage", 1, 0, 1024)).m_22084_(true));
	/**
	 * The only range that goes below zero: -1024 to 1024, with default 0.
	 */
	public static final RegistryObject<Attribute> FLATRANGEDDAMAGE = REGISTRY.register("flat_ranged_damage", () -> (new RangedAttribute("attribute.iter_rpg.flat_ranged_damage", 0, -1024, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> BULLETDAMAGE = REGISTRY.register("bullet_damage", () -> (new RangedAttribute("attribute.iter_rpg.bullet_damage", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> SPELLCASTINGPOWER = REGISTRY.register("spell_casting_power", () -> (new RangedAttribute("attribute.iter_rpg.spell_casting_power", 1, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> SPELLCOOLDOWN = REGISTRY.register("spell_cooldown", () -> (new RangedAttribute("attribute.iter_rpg.spell_cooldown", 1, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> SPELLBURNOUTMULTIPLIER = REGISTRY.register("spell_burnout_multiplier", () -> (new RangedAttribute("attribute.iter_rpg.spell_burnout_multiplier", 1, 0, 1024)).m_22084_(true));
	/**
	 * Default 100, the largest default in the list.
	 */
	public static final RegistryObject<Attribute> BASEETHERBURNOUTTHRESHOLD = REGISTRY.register("base_ether_burnout_threshold", () -> (new RangedAttribute("attribute.iter_rpg.base_ether_burnout_threshold", 100, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> BASEETHERBURNOUTDISSIPATION = REGISTRY.register("base_ether_burnout_dissipation", () -> (new RangedAttribute("attribute.iter_rpg.base_ether_burnout_dissipation", 1, 0, 1024)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, STATSTRENGTH.get());
		event.add(EntityType.f_20532_, STATDEXTERITY.get());
		event.add(EntityType.f_20532_, STATWISDOM.get());
		event.add(EntityType.f_20532_, STATVITALITY.get());
		event.add(EntityType.f_20532_, ITEMREGENERATION.get());
		event.add(EntityType.f_20532_, RANGEDDAMAGE.get());
		event.add(EntityType.f_20532_, FLATRANGEDDAMAGE.get());
		event.add(EntityType.f_20532_, BULLETDAMAGE.get());
		event.add(EntityType.f_20532_, SPELLCASTINGPOWER.get());
		event.add(EntityType.f_20532_, SPELLCOOLDOWN.get());
		event.add(EntityType.f_20532_, SPELLBURNOUTMULTIPLIER.get());
		event.add(EntityType.f_20532_, BASEETHERBURNOUTTHRESHOLD.get());
		event.add(EntityType.f_20532_, BASEETHERBURNOUTDISSIPATION.get());
	}
}
