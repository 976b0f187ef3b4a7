package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HollowVisageItem extends Item {
	public HollowVisageItem() {
		// UNCOMMON with m_41486_(), same chain as PrimordialIngotItem.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
