/*
 * Turns a stack's "level" value into translated quality text.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class SpellReturnLevelProcedure {
	public static String execute(ItemStack itemstack) {
		// The level is rounded with Math.round, so 1.6 gives 2 and the key
		// "iterpg.spell.quality.2".
		return Component.m_237115_("iterpg.spell.quality."+Math.round(itemstack.m_41784_().m_128459_("level"))).getString();
	}
}
