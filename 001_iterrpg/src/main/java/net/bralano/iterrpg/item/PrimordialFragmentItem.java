package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PrimordialFragmentItem extends Item {
	public PrimordialFragmentItem() {
		// Same chain as PrimordialIngotItem: 64, m_41486_() and UNCOMMON.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
