package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SanguarnetItem extends Item {
	public SanguarnetItem() {
		// Plain COMMON material with 64, like SeashellItem.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
