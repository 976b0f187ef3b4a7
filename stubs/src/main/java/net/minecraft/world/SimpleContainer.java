// Stand-in for Minecraft 1.20.1's net.minecraft.world.SimpleContainer: a fixed-size list of stacks with real add/remove.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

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
		// setChanged is the empty Container default here; vanilla SimpleContainer's setChanged
		// also notifies its registered listeners.
		m_6596_();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
