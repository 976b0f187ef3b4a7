// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.TransientCraftingContainer: a crafting grid of real stacks (no recipes are matched).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
	private final List<ItemStack> items;
	private final int width;
	private final int height;
	private final AbstractContainerMenu menu;

	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		this.menu = menu;
		this.width = width;
		this.height = height;
		this.items = new ArrayList<>();
		for (int i = 0; i < width * height; i++)
			items.add(ItemStack.f_41583_);
	}

	public int m_6643_() {
		return items.size();
	}

	public ItemStack m_8020_(int slot) {
		// A negative index gives the empty stack here, whereas Minecraft checks only the upper
		// bound and throws.
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		menu.m_6199_(this);
	}

	public int m_39347_() {
		return width;
	}

	public int m_39346_() {
		return height;
	}

	public List<ItemStack> m_280657_() {
		return List.copyOf(items);
	}
}
