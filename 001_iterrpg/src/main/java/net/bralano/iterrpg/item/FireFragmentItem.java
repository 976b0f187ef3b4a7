/*
 * A material item with no behaviour of its own; everything about it comes from the property chain
 * in its constructor.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FireFragmentItem extends Item {
	public FireFragmentItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
