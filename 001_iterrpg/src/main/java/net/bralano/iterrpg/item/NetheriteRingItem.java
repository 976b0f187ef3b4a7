package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NetheriteRingItem extends Item implements ICurioItem {
	public NetheriteRingItem() {
		// The only plain ring here that also calls m_41486_().
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}
}
