/*
 * An uncommon material item with no behaviour of its own; everything about it comes from its
 * constructor properties.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FlawlessMagmanumItem extends Item {
	public FlawlessMagmanumItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
