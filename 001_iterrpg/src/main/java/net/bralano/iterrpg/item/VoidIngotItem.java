/*
 * A plain material item stacking to 64, common rarity, whose dropped form survives fire.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class VoidIngotItem extends Item {
	public VoidIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
