/*
 * Drops the stack's CustomModelData from 1 to 0 whenever the player's m_36335_().m_41519_ check
 * for this item is false; non-players count as false, so their stacks reset too.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SolsticeTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plrCldRem ? _plrCldRem.m_36335_().m_41519_(itemstack.m_41720_()) : false) == false) {
			if (itemstack.m_41784_().m_128459_("CustomModelData") == 1) {
				itemstack.m_41784_().m_128347_("CustomModelData", 0);
			}
		}
	}
}
