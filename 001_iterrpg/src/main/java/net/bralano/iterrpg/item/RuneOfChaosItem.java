package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RuneOfChaosItem extends Item {
	public RuneOfChaosItem() {
		// Single-stack like the rings, but not wearable as a curio.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
