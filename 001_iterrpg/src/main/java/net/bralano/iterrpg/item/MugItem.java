package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MugItem extends Item {
	public MugItem() {
		// Uses 16 like InkBottleItem and OddIdolItem, not 64.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
