/*
 * Returns false when the stack's item is the coin item or the item form of the coin pile or coin
 * block, and returns true for every other item.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModItems;

public class CoinPouchCoinConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack.m_41720_() == IterRpgModItems.COIN.get() || itemstack.m_41720_() == IterRpgModBlocks.COIN_PILE.get().m_5456_()
				|| itemstack.m_41720_() == IterRpgModBlocks.COIN_BLOCK.get().m_5456_()) {
			return false;
		}
		return true;
	}
}
