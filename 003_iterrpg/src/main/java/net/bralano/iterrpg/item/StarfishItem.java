package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Same properties as the other plain TAB_ITER_ITEMS materials; keep them in step.
 */
public class StarfishItem extends Item {
	public StarfishItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
