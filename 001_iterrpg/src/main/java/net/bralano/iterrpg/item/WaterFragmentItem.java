/*
 * A plain material item with no behavior, stacking to 64, common rarity.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WaterFragmentItem extends Item {
	public WaterFragmentItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
