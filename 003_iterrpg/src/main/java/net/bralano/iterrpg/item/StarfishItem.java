package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Stacks to 64, with common rarity.
 */
public class StarfishItem extends Item {
	public StarfishItem() {
		// Unlike the tab-assigned items beside it, no m_41491_ call is made here, so no tab is
		// set.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
