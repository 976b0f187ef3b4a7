/*
 * Defines an uncommon item with no behaviour beyond its constructor properties, apart from the
 * m_5812_ override, which exists only on the client.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GistItem extends Item {
	public GistItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	// Always rendered with the enchantment glint
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// The stack is never inspected, so each stack answers the same way.
		return true;
	}
}
