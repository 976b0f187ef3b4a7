/*
 * Checks the slots of a player's open menu for a level-2 scroll pair, using the same test as the
 * essence condition. Slot 0 must hold an item in the iter_rpg:spell_scrolls tag, slot 1 must hold
 * the identical item, and both "level" values must equal 2. Any other arrangement returns false.
 */
package net.bralano.iterrpg.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SpellEyeConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		// Each slot is reached through the Map supplied by f_36096_, keyed by boxed Integers 0 to
		// 4. An absent key returns null, and calling m_7993_ on it then throws.
		initial = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_);
		output = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(4)).m_7993_() : ItemStack.f_41583_);
		resource1 = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_);
		resource2 = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_);
		resource3 = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_);
		// Slots 2, 3 and 4 are read but play no part in the result; only slots 0 and 1 decide it.
		// For example, two identical scrolls at level 0 fail this check but would pass the lapis
		// one.
		if ((initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls")))
				&& resource1.m_41720_() == initial.m_41720_())
				&& (initial.m_41784_().m_128459_("level") == resource1.m_41784_().m_128459_("level")
						&& initial.m_41784_().m_128459_("level") == 2)) {
			return true;
		}
		return false;
	}
}
