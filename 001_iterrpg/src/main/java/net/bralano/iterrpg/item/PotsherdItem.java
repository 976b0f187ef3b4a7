package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PotsherdItem extends Item {
	public PotsherdItem() {
		// Plain COMMON material with 64, like PearlItem.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
