// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.crafting.Ingredient: matches a stack by item (listed items, or a tag's host members).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	// EMPTY
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0], null);
	private final ItemStack[] stacks;
	private final TagKey<Item> tag;

	protected Ingredient(ItemStack[] stacks, TagKey<Item> tag) {
		this.stacks = stacks;
		this.tag = tag;
	}

	// of()
	public static Ingredient m_151265_() {
		return f_43901_;
	}

	// of(ItemLike...)
	public static Ingredient m_43929_(ItemLike... items) {
		List<ItemStack> list = new ArrayList<>();
		for (ItemLike i : items)
			list.add(new ItemStack(i));
		return m_43927_(list.toArray(new ItemStack[0]));
	}

	// of(ItemStack...)
	public static Ingredient m_43927_(ItemStack... stacks) {
		List<ItemStack> list = new ArrayList<>();
		for (ItemStack s : stacks)
			if (!s.m_41619_())
				list.add(s);
		return list.isEmpty() ? f_43901_ : new Ingredient(list.toArray(new ItemStack[0]), null);
	}

	// of(TagKey)
	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(new ItemStack[0], tag);
	}

	// isEmpty
	public boolean m_43947_() {
		return tag == null && stacks.length == 0;
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (m_43947_())
			return stack.m_41619_();
		if (tag != null)
			return stack.m_204117_(tag);
		for (ItemStack s : stacks)
			if (stack.m_150930_(s.m_41720_()))
				return true;
		return false;
	}
}
