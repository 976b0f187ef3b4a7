/*
 * Finishes using the item: a player gets a 250 cooldown on it, the stack's "waterburst" tag value
 * is set to 25, and a living holder's main hand is passed to m_21011_.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EternalTorrentReleaseProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr)
			_plr.m_36335_().m_41524_(itemstack.m_41720_(), 250);
		itemstack.m_41784_().m_128347_("waterburst", 25);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
	}
}
