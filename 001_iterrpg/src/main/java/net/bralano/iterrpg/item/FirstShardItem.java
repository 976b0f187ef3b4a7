/*
 * Defines a rare-tier item with no behaviour beyond its constructor properties, apart from the
 * m_5812_ override, which exists only in the client distribution.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FirstShardItem extends Item {
	public FirstShardItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	// Always rendered with the enchantment glint
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// The stack argument is ignored, so every stack of this item gets the same answer.
		return true;
	}
}
