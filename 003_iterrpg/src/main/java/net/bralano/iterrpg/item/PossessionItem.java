/*
 * Defines a rare item stacking to one that implements ICurioItem and relies entirely on that
 * interface's default methods.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PossessionItem extends Item implements ICurioItem {
	public PossessionItem() {
		super(new Item.Properties().m_41487_(1).m_41486_()
				.m_41497_(Rarity.RARE));
	}
}
