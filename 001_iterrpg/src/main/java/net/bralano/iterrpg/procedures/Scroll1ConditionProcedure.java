/*
 * Reports whether the first slot of the player's open menu is empty. The menu is read as a
 * Supplier of a slot map, and the item in slot 0 is compared with the empty stack's item.
 */
package net.bralano.iterrpg.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Scroll1ConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		// If the entity is not a player, or its open menu does not expose a slot map, this falls
		// back to the empty stack, so such entities pass the check.
		initial = (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0 ? ((Slot) _slots0.get(0)).m_7993_() : ItemStack.f_41583_);
		output = (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0 ? ((Slot) _slots0.get(4)).m_7993_() : ItemStack.f_41583_);
		resource1 = (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0 ? ((Slot) _slots0.get(1)).m_7993_() : ItemStack.f_41583_);
		resource2 = (entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0 ? ((Slot) _slots0.get(2)).m_7993_() : ItemStack.f_41583_);
		resource3 = (entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0 ? ((Slot) _slots0.get(3)).m_7993_() : ItemStack.f_41583_);
		// An empty slot holds the same item as the empty stack and gives true. Any other item in
		// slot 0 gives false.
		if (initial.m_41720_() == ItemStack.f_41583_.m_41720_())
			return true;
		return false;
	}
}
