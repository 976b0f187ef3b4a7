/*
 * Repairs one point of an item's damage at random. A player then gets a 100 cooldown on the item,
 * and no roll happens while that cooldown is active.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ElementalToolMendProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false))) {
			// The more damaged the item, the likelier a repair point
			if (itemstack.m_41773_() >= 1 && Mth.m_216271_(RandomSource.m_216327_(), 1, 16 * itemstack.m_41776_()) <= itemstack.m_41773_()) {
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 100);
				itemstack.m_41721_(itemstack.m_41773_() - 1);
			}
		}
	}
}
