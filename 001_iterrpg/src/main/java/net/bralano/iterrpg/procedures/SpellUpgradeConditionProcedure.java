/*
 * Checks whether the slots of a player's open menu hold two copies of the same scroll at matching
 * levels, with no fixed level required. Slot 0 must be in the iter_rpg:spell_scrolls tag and slot
 * 1 must hold the identical item.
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

public class SpellUpgradeConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		// Each lookup goes through the Map supplied by f_36096_ with boxed Integer keys 0 to 4. A
		// missing key gives null, and the m_7993_ call on it throws.
		initial = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_);
		output = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(4)).m_7993_() : ItemStack.f_41583_);
		resource1 = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_);
		resource2 = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_);
		resource3 = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_);
		// Any shared level passes, so scrolls at 3.0 and 3.0 return true and scrolls at 1 and 2
		// return false. The level-fixed checks add a constant such as 0 or 2 to this same test.
		if (initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls")))
				&& resource1.m_41720_() == initial.m_41720_()
				&& initial.m_41784_().m_128459_("level") == resource1.m_41784_().m_128459_("level")) {
			return true;
		}
		return false;
	}
}
