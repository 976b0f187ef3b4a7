package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Stacks to 64, with the extra m_41486_ property and common rarity.
 */
public class MarrowItem extends Item {
	public MarrowItem() {
		super(new Item.Properties().m_41487_(64).m_41486_()
				.m_41497_(Rarity.COMMON));
	}
}
