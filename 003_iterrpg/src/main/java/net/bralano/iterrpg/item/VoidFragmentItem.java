/*
 * Defines a common TAB_ITER_ITEMS item stacking to 64 that, like MarrowItem, also sets the
 * m_41486_ property.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.init.IterRpgModTabs;

public class VoidFragmentItem extends Item {
	public VoidFragmentItem() {
		super(new Item.Properties().m_41491_(IterRpgModTabs.TAB_ITER_ITEMS).m_41487_(64).m_41486_()
				.m_41497_(Rarity.COMMON));
	}
}
