package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Unlike most plain materials, this one is listed under TAB_ITER_RANGED.
 */
public class MarrowItem extends Item {
	public MarrowItem() {
		super(new Item.Properties().m_41487_(64).m_41486_()
				.m_41497_(Rarity.COMMON));
	}
}
