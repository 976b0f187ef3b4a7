/*
 * Defines a behaviour-free item in TAB_ITER_ITEMS, stacking to 64 but with uncommon rather than
 * common rarity.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.init.IterRpgModTabs;

public class SpawnerFragmentItem extends Item {
	public SpawnerFragmentItem() {
		super(new Item.Properties().m_41491_(IterRpgModTabs.TAB_ITER_ITEMS).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
