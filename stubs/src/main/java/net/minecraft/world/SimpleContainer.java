// Stand-in for Minecraft 1.20.1's net.minecraft.world.SimpleContainer: a fixed-size list of stacks with real add/remove.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final int size;
	private final List<ItemStack> items;

	public SimpleContainer(int size) {
		this.size = size;
		this.items = new ArrayList<>();
		for (int i = 0; i < size; i++)
			items.add(ItemStack.f_41583_);
	}

	public SimpleContainer(ItemStack... stacks) {
		this.size = stacks.length;
		this.items = new ArrayList<>(List.of(stacks));
	}

	public int m_6643_() {
		return size;
	}

	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < size ? items.get(slot) : ItemStack.f_41583_;
	}

	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > m_6893_())
			stack.m_41764_(m_6893_());
		m_6596_();
	}

	// addItem: returns what did not fit
	public ItemStack m_19173_(ItemStack stack) {
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack rest = stack.m_41777_();
		for (int i = 0; i < size && !rest.m_41619_(); i++) {
			ItemStack here = items.get(i);
			if (ItemStack.m_150942_(here, rest)) {
				int move = Math.min(rest.m_41613_(), Math.min(m_6893_(), here.m_41741_()) - here.m_41613_());
				if (move > 0) {
					here.m_41769_(move);
					rest.m_41774_(move);
				}
			}
		}
		for (int i = 0; i < size && !rest.m_41619_(); i++) {
			if (items.get(i).m_41619_()) {
				items.set(i, rest.m_41777_());
				rest.m_41764_(0);
			}
		}
		m_6596_();
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	// canAddItem
	public boolean m_19183_(ItemStack stack) {
		for (ItemStack here : items)
			if (here.m_41619_() || ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_())
				return true;
		return false;
	}

	// removeAllItems
	public List<ItemStack> m_19195_() {
		List<ItemStack> out = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			if (!items.get(i).m_41619_())
				out.add(items.get(i));
			items.set(i, ItemStack.f_41583_);
		}
		return out;
	}

	// fromTag
	public void m_7797_(ListTag list) {
		m_6211_();
		for (int i = 0; i < list.size(); i++) {
			ItemStack stack = ItemStack.m_41712_(list.m_128728_(i));
			if (!stack.m_41619_())
				m_19173_(stack);
		}
	}

	// createTag
	public ListTag m_7927_() {
		ListTag list = new ListTag();
		for (ItemStack s : items)
			if (!s.m_41619_())
				list.add(s.m_41739_(new CompoundTag()));
		return list;
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
