/*
 * Spends 8 points on the stack from m_21206_, or on an empty stack for non-living entities.
 */
package net.bralano.iterrpg.procedures;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MagicConsume8ManaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack _stktomanipulate = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
		// When m_41629_ reports true, one item is removed and the value is reset to 0 through
		// m_41721_, so any remaining items start fresh.
		if (_stktomanipulate.m_41629_(8, new Random(), null)) {
			_stktomanipulate.m_41774_(1);
			_stktomanipulate.m_41721_(0);
		}
	}
}
