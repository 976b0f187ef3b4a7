/*
 * Tests the slots of the player's open menu, read through f_36096_ when it is a Supplier of a map
 * from slot index to Slot. Slot 0 is read as initial, slots 1–3 as resources and slot 4 as output.
 * Only slots 0 and 1 decide the result.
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

public class SpellCopyConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		// Each helper returns the empty stack for non-players or for menus that do not expose such
		// a map. When a map is present, it expects an entry for the requested index.
		initial = (new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap) {
					return ((Slot) _slotMap.get(sltid)).m_7993_();
				}
				return ItemStack.f_41583_;
			}
		}.getItemStack(0));
		output = (new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap) {
					return ((Slot) _slotMap.get(sltid)).m_7993_();
				}
				return ItemStack.f_41583_;
			}
		}.getItemStack(4));
		resource1 = (new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap) {
					return ((Slot) _slotMap.get(sltid)).m_7993_();
				}
				return ItemStack.f_41583_;
			}
		}.getItemStack(1));
		resource2 = (new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap) {
					return ((Slot) _slotMap.get(sltid)).m_7993_();
				}
				return ItemStack.f_41583_;
			}
		}.getItemStack(2));
		resource3 = (new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap) {
					return ((Slot) _slotMap.get(sltid)).m_7993_();
				}
				return ItemStack.f_41583_;
			}
		}.getItemStack(3));
		// True when slot 0 holds an iter_rpg:spell_scrolls item and slot 1 holds a different item.
		// An empty slot 1 counts as different, so a scroll alone passes, while a second copy of
		// the same scroll in slot 1 fails.
		if (initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls"))) && resource1.m_41720_() != initial.m_41720_()) {
			return true;
		}
		return false;
	}
}
