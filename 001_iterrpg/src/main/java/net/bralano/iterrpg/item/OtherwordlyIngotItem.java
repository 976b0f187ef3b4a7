package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OtherwordlyIngotItem extends Item {
	public OtherwordlyIngotItem() {
		// UNCOMMON with 64 and no m_41486_(), unlike the primordial items.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
