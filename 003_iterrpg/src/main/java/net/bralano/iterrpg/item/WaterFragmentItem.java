package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.init.IterRpgModTabs;

/**
 * Same properties as the other plain TAB_ITER_ITEMS materials; keep them in step.
 */
public class WaterFragmentItem extends Item {
	public WaterFragmentItem() {
		super(new Item.Properties().m_41491_(IterRpgModTabs.TAB_ITER_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
