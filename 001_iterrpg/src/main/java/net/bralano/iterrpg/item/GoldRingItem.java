/*
 * Makes a Curios accessory that adds no behaviour of its own and relies entirely on ICurioItem's
 * default methods.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GoldRingItem extends Item implements ICurioItem {
	public GoldRingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
