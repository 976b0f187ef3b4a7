// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items: the vanilla items the mod names, each a real Item with its vanilla id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * The potion and the crossbow are plain Items here rather than vanilla's PotionItem and
 * CrossbowItem, so they have none of that use behaviour.
 */
public class Items {
	// AIR
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	// IRON_SWORD
	public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
	// BOW
	public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
	// ARROW
	public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
	// DIAMOND
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	// IRON_INGOT
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	// GOLD_INGOT
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	// NETHERITE_INGOT
	public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
	// LAPIS_LAZULI
	public static final Item f_42534_ = register("lapis_lazuli", new Item(new Item.Properties()));
	// GLASS_BOTTLE
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	// POTION
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1).m_41495_(f_42590_)));
	// CROSSBOW
	public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));

	private static Item register(String path, Item item) {
		Item.hostRegister(new ResourceLocation("minecraft", path), item);
		return item;
	}
}
