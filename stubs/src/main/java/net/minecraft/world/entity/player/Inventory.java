// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory: 36 main slots (0-8 hotbar), 4 armor, 1 offhand, the selected hotbar slot; add/contains/clear are real.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final List<ItemStack> f_35974_ = fixed(INVENTORY_SIZE); // items
	public final List<ItemStack> f_35975_ = fixed(4); // armor
	public final List<ItemStack> f_35976_ = fixed(1); // offhand
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_; // selected
	public final Player f_35978_; // player

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	// tick: each stack's inventoryTick, then Forge 47's worn-armour tick (onArmorTick)
	public void m_36068_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
		for (ItemStack stack : f_35975_)
			if (!stack.m_41619_())
				stack.m_41720_().onArmorTick(stack, f_35978_.m_9236_(), f_35978_);
	}

	/**
	 * Unlike Minecraft's NonNullList, these lists accept null in set.
	 */
	private static List<ItemStack> fixed(int size) {
		ItemStack[] a = new ItemStack[size];
		Arrays.fill(a, ItemStack.f_41583_);
		return Arrays.asList(a);
	}

	public static boolean m_36045_(int slot) {
		return slot >= 0 && slot < 9;
	}

	public ItemStack m_36056_() {
		return m_36045_(f_35977_) ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public int m_36050_() {
		for (int i = 0; i < f_35974_.size(); ++i)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	private boolean hasRemainingSpaceForItem(ItemStack existing, ItemStack stack) {
		return !existing.m_41619_() && ItemStack.m_150942_(existing, stack) && existing.m_41613_() < existing.m_41741_();
	}

	public int m_36062_(ItemStack stack) {
		if (hasRemainingSpaceForItem(m_36056_(), stack))
			return f_35977_;
		if (hasRemainingSpaceForItem(f_35976_.get(0), stack))
			return 40;
		for (int i = 0; i < f_35974_.size(); ++i)
			if (hasRemainingSpaceForItem(f_35974_.get(i), stack))
				return i;
		return -1;
	}

	// add: merges into matching stacks, then empty slots; shrinks the given stack by what went in
	public boolean m_36054_(ItemStack stack) {
		return m_36040_(-1, stack);
	}

	/**
	 * Unlike Minecraft, damaged stacks are not moved whole into a free slot, and in creative mode
	 * a remainder that did not fit is kept rather than set to zero.
	 */
	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before;
		do {
			before = stack.m_41613_();
			if (slot == -1)
				stack.m_41764_(storePartialItem(stack));
			else
				stack.m_41764_(addResource(slot, stack));
		} while (!stack.m_41619_() && stack.m_41613_() < before);
		return stack.m_41613_() < before || stack.m_41619_();
	}

	private int storePartialItem(ItemStack stack) {
		int i = m_36062_(stack);
		if (i == -1)
			i = m_36050_();
		return i == -1 ? stack.m_41613_() : addResource(i, stack);
	}

	private int addResource(int slot, ItemStack stack) {
		int count = stack.m_41613_();
		ItemStack existing = m_8020_(slot);
		if (existing.m_41619_()) {
			existing = stack.m_41777_();
			existing.m_41764_(0);
			m_6836_(slot, existing);
		}
		int room = Math.min(existing.m_41741_(), 64) - existing.m_41613_();
		int moved = Math.min(count, room);
		if (moved == 0)
			return count;
		existing.m_41764_(existing.m_41613_() + moved);
		return count - moved;
	}

	// placeItemBackInInventory: adds the stack; what does not fit is dropped at the player
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
					return true;
		return false;
	}

	// clearOrCountMatchingItems: removes up to maxCount matching items (all if negative; only counts if 0), here and in craftSlots
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		boolean simulate = maxCount == 0;
		int i = clearOrCount(this, predicate, maxCount, simulate);
		i += clearOrCount(craftSlots, predicate, maxCount - i, simulate);
		return i;
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int max, boolean simulate) {
		int total = 0;
		for (int slot = 0; slot < container.m_6643_(); ++slot) {
			ItemStack s = container.m_8020_(slot);
			if (s.m_41619_() || !predicate.test(s))
				continue;
			int n = max < 0 ? s.m_41613_() : Math.min(max - total, s.m_41613_());
			total += n;
			if (!simulate && n > 0) {
				s.m_41774_(n);
				if (s.m_41619_())
					container.m_6836_(slot, ItemStack.f_41583_);
			}
			if (max >= 0 && total >= max)
				break;
		}
		return total;
	}

	// ---- Container ----
	private List<ItemStack> listFor(int slot) {
		for (List<ItemStack> list : compartments) {
			if (slot < list.size())
				return list;
			slot -= list.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		for (List<ItemStack> list : compartments) {
			if (slot < list.size())
				return slot;
			slot -= list.size();
		}
		return -1;
	}

	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	public boolean m_7983_() {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_())
					return false;
		return true;
	}

	public ItemStack m_8020_(int slot) {
		List<ItemStack> list = listFor(slot);
		return list == null ? ItemStack.f_41583_ : list.get(indexIn(slot));
	}

	public ItemStack m_7407_(int slot, int count) {
		List<ItemStack> list = listFor(slot);
		if (list == null)
			return ItemStack.f_41583_;
		int idx = indexIn(slot);
		ItemStack s = list.get(idx);
		if (s.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41777_();
		int n = Math.min(count, s.m_41613_());
		taken.m_41764_(n);
		s.m_41774_(n);
		if (s.m_41619_())
			list.set(idx, ItemStack.f_41583_);
		return taken;
	}

	public ItemStack m_8016_(int slot) {
		List<ItemStack> list = listFor(slot);
		if (list == null)
			return ItemStack.f_41583_;
		int idx = indexIn(slot);
		ItemStack s = list.get(idx);
		list.set(idx, ItemStack.f_41583_);
		return s;
	}

	public void m_6836_(int slot, ItemStack stack) {
		List<ItemStack> list = listFor(slot);
		if (list != null)
			list.set(indexIn(slot), stack);
	}

	/**
	 * Empty here; Minecraft's setChanged increments the inventory's change counter.
	 */
	public void m_6596_() {
	}

	public boolean m_6542_(Player player) {
		return !f_35978_.m_213877_() && player.m_20280_(f_35978_) <= 64.0D;
	}

	public void m_6211_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); ++i)
				list.set(i, ItemStack.f_41583_);
	}

	// host: every stack, main then armor then offhand
	public List<ItemStack> hostAllStacks() {
		List<ItemStack> all = new ArrayList<>();
		for (List<ItemStack> list : compartments)
			all.addAll(list);
		return all;
	}
}
