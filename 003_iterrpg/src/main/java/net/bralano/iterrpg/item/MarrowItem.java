package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.init.IterRpgModTabs;

/**
 * Unlike most plain materials, this one is listed under TAB_ITER_RANGED.
 */
public class MarrowItem extends Item {
	public MarrowItem() {
		super(new Item.Properties().m_41491_(IterRpgModTabs.TAB_ITER_RANGED).m_41487_(64).m_41486_()
				.m_41497_(Rarity.COMMON));
	}
}
