// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.AbstractContainerMenu: real slots and carried stack; clicks do vanilla's pickup, shift-click (quickMoveStack), swap and throw; broadcasting is plain (one process, nothing to sync).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;


import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	// slots
	public final List<Slot> f_38839_ = new ArrayList<>();
	// containerId
	public final int f_38840_;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	// getType
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	// addSlot
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	// getSlot
	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	// broadcastChanges (plain: client and server share this menu)
	public void m_38946_() {
	}

	// host: one tick of an open menu
	public void hostTick() {
		m_38946_();
	}

	// stillValid
	public abstract boolean m_6875_(Player player);

	// quickMoveStack
	public abstract ItemStack m_7648_(Player player, int index);

	// getCarried
	public ItemStack m_142621_() {
		return carried;
	}

	// slotsChanged
	public void m_6199_(Container container) {
		m_38946_();
	}

	// removed: the carried stack goes back to the player
	public void m_6877_(Player player) {
		if (!carried.m_41619_()) {
			ItemStack back = carried;
			carried = ItemStack.f_41583_;
			if (!player.m_150109_().m_36054_(back) && !back.m_41619_())
				player.m_36176_(back, false);
		}
	}

	// clearContainer: gives a container's stacks back to the player
	protected void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack s = container.m_8016_(i);
			if (!s.m_41619_() && !player.m_150109_().m_36054_(s) && !s.m_41619_())
				player.m_36176_(s, false);
		}
	}

	// clicked
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		// Only PICKUP, QUICK_MOVE, SWAP and THROW are handled, so a CLONE, QUICK_CRAFT or
		// PICKUP_ALL click does nothing here. Minecraft uses these to clone a stack in creative,
		// to spread a dragged stack over slots and to gather matching items.
		if (clickType == ClickType.QUICK_MOVE) {
			if (slotId < 0)
				return;
			Slot slot = f_38839_.get(slotId);
			if (!slot.m_8010_(player))
				return;
			ItemStack moved = m_7648_(player, slotId);
			while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved))
				moved = m_7648_(player, slotId);
		} else if (clickType == ClickType.PICKUP) {
			if (slotId == -999) {
				if (!carried.m_41619_()) {
					if (button == 0) {
						player.m_36176_(carried, true);
						carried = ItemStack.f_41583_;
					} else {
						player.m_36176_(carried.m_41620_(1), true);
					}
				}
				return;
			}
			if (slotId < 0)
				return;
			// This stub goes straight to plain pickup and place, whereas Minecraft first lets the
			// carried or slotted item take over the click, as bundles do.
			Slot slot = f_38839_.get(slotId);
			ItemStack here = slot.m_7993_();
			if (here.m_41619_()) {
				if (!carried.m_41619_())
					carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
			} else if (slot.m_8010_(player)) {
				if (carried.m_41619_()) {
					int n = button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2;
					Optional<ItemStack> taken = slot.m_150641_(n, Integer.MAX_VALUE, player);
					taken.ifPresent(s -> {
						carried = s;
						slot.m_142406_(player, s);
					});
				} else if (slot.m_5857_(carried)) {
					if (ItemStack.m_150942_(here, carried)) {
						carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
					} else if (carried.m_41613_() <= slot.m_5866_(carried)) {
						ItemStack old = here;
						slot.m_269060_(carried);
						carried = old;
					}
				} else if (ItemStack.m_150942_(here, carried)) {
					Optional<ItemStack> taken = slot.m_150641_(here.m_41613_(), carried.m_41741_() - carried.m_41613_(), player);
					taken.ifPresent(s -> {
						carried.m_41769_(s.m_41613_());
						slot.m_142406_(player, s);
					});
				}
			}
			slot.m_6654_();
		} else if (clickType == ClickType.SWAP) {
			if (slotId < 0)
				return;
			Inventory inventory = player.m_150109_();
			Slot slot = f_38839_.get(slotId);
			ItemStack fromInv = inventory.m_8020_(button);
			ItemStack here = slot.m_7993_();
			if (fromInv.m_41619_() && here.m_41619_())
				return;
			if (fromInv.m_41619_()) {
				if (slot.m_8010_(player)) {
					inventory.m_6836_(button, here);
					slot.m_5852_(ItemStack.f_41583_);
					slot.m_142406_(player, here);
				}
			} else if (here.m_41619_()) {
				if (slot.m_5857_(fromInv)) {
					slot.m_269060_(fromInv);
					inventory.m_6836_(button, ItemStack.f_41583_);
				}
			} else if (slot.m_8010_(player) && slot.m_5857_(fromInv)) {
				slot.m_269060_(fromInv);
				inventory.m_6836_(button, here);
				slot.m_142406_(player, here);
			}
		} else if (clickType == ClickType.THROW && carried.m_41619_() && slotId >= 0) {
			Slot slot = f_38839_.get(slotId);
			int n = button == 0 ? 1 : slot.m_7993_().m_41613_();
			ItemStack thrown = slot.m_150647_(n, Integer.MAX_VALUE, player);
			if (!thrown.m_41619_())
				player.m_36176_(thrown, true);
		}
	}

	// moveItemStackTo: vanilla's merge-then-fill over [start, end)
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		int i = reverse ? end - 1 : start;
		if (stack.m_41753_()) {
			while (!stack.m_41619_() && (reverse ? i >= start : i < end)) {
				Slot slot = f_38839_.get(i);
				ItemStack here = slot.m_7993_();
				if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
					int total = here.m_41613_() + stack.m_41613_();
					int max = slot.m_5866_(here);
					if (total <= max) {
						stack.m_41764_(0);
						here.m_41764_(total);
						slot.m_6654_();
						moved = true;
					} else if (here.m_41613_() < max) {
						stack.m_41774_(max - here.m_41613_());
						here.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if (!stack.m_41619_()) {
			i = reverse ? end - 1 : start;
			while (reverse ? i >= start : i < end) {
				Slot slot = f_38839_.get(i);
				ItemStack here = slot.m_7993_();
				if (here.m_41619_() && slot.m_5857_(stack)) {
					int max = slot.m_5866_(stack);
					slot.m_269060_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
					slot.m_6654_();
					moved = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return moved;
	}
}
