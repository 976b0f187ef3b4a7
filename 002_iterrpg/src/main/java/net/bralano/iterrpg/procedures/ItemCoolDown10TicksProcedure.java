/*
 * For a Player entity, passes the stack's item and 10 to m_41524_ on m_36335_; null or non-Player
 * entities are ignored.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemCoolDown10TicksProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			((Player) entity).m_36335_().m_41524_(itemstack.m_41720_(), 10);
		}
	}
}
