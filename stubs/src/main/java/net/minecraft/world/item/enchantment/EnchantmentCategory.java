// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentCategory: which items each category fits (armour pieces by ArmorItem type).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	ARMOR(i -> i instanceof ArmorItem),
	ARMOR_FEET(i -> i instanceof ArmorItem a && a.m_266204_() == ArmorItem.Type.BOOTS),
	ARMOR_LEGS(i -> i instanceof ArmorItem a && a.m_266204_() == ArmorItem.Type.LEGGINGS),
	ARMOR_CHEST(i -> i instanceof ArmorItem a && a.m_266204_() == ArmorItem.Type.CHESTPLATE),
	ARMOR_HEAD(i -> i instanceof ArmorItem a && a.m_266204_() == ArmorItem.Type.HELMET),
	WEAPON(i -> i instanceof SwordItem),
	DIGGER(i -> i instanceof DiggerItem),
	/**
	 * Never true here, unlike Minecraft's FishingRodItem and TridentItem checks; BOW and CROSSBOW
	 * below match one item, not every BowItem or CrossbowItem.
	 */
	FISHING_ROD(i -> false),
	TRIDENT(i -> false),
	BREAKABLE(Item::m_41465_),
	BOW(i -> i == Items.f_42411_),
	WEARABLE(i -> i instanceof ArmorItem),
	CROSSBOW(i -> i == Items.f_42717_),
	VANISHABLE(i -> i.m_41465_() || i instanceof ArmorItem);

	private final Predicate<Item> fits;

	EnchantmentCategory(Predicate<Item> fits) {
		this.fits = fits;
	}

	// canEnchant
	public boolean m_7454_(Item item) {
		return fits.test(item);
	}
}
