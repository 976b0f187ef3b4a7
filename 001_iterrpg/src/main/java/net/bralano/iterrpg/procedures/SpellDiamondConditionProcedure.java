/*
 * Tests the player's open menu for two matching level-1 scrolls, reading it through f_36096_ when
 * it is a Supplier of a map from slot index to Slot. Slot 0 is read as initial, slots 1–3 as
 * resources and slot 4 as output. Only slots 0 and 1 decide the result.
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

public class SpellDiamondConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		// Non-players, or menus without such a map, give the empty stack for every slot.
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
		// True only when slot 0 is an iter_rpg:spell_scrolls item, slot 1 is the same item, and
		// both "level" tags read 1. Two level-1 copies pass and levels 1 and 2 fail. A missing
		// level tag reads 0 and also fails.
		if (initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls"))) && (resource1.m_41720_() == initial.m_41720_() && initial.m_41784_().m_128459_("level") == resource1.m_41784_().m_128459_("level")
				&& initial.m_41784_().m_128459_("level") == 1)) {
			return true;
		}
		return false;
	}
}
