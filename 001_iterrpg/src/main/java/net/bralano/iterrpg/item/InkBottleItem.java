package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InkBottleItem extends Item {
	public InkBottleItem() {
		// Uses 16 like MugItem and OddIdolItem, not 64.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
