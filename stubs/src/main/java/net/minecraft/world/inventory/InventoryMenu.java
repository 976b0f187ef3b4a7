// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.InventoryMenu: the player's own menu with vanilla's slot layout (0 result, 1-4 craft grid, 5-8 armour, 9-35 main, 36-44 hotbar, 45 offhand); no recipes.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final TransientCraftingContainer craftSlots = new TransientCraftingContainer(this, 2, 2);
	private final SimpleContainer resultSlots = new SimpleContainer(1);
	public final boolean f_39816_;
	private final Player owner;

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		this.f_39816_ = active;
		this.owner = owner;
		m_38897_(new Slot(resultSlots, 0, 154, 28) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		});
		for (int i = 0; i < 2; ++i)
			for (int j = 0; j < 2; ++j)
				m_38897_(new Slot(craftSlots, j + i * 2, 98 + j * 18, 18 + i * 18));
		for (int k = 0; k < 4; ++k)
			m_38897_(new Slot(inventory, 39 - k, 8, 8 + k * 18));
		for (int l = 0; l < 3; ++l)
			for (int j1 = 0; j1 < 9; ++j1)
				m_38897_(new Slot(inventory, j1 + (l + 1) * 9, 8 + j1 * 18, 84 + l * 18));
		for (int i1 = 0; i1 < 9; ++i1)
			m_38897_(new Slot(inventory, i1, 8 + i1 * 18, 142));
		m_38897_(new Slot(inventory, 40, 77, 62));
	}

	// getCraftSlots
	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		m_150411_(player, craftSlots);
	}

	// quickMoveStack: main <-> hotbar, other slots into main/hotbar
	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			boolean ok;
			// Every other slot here just fills 9-44 from the start. Minecraft also sends armour to
			// its empty armour slot and offhand items to the offhand, and moves the crafting
			// result from the hotbar end first.
			if (index >= 9 && index < 36)
				ok = m_38903_(stack, 36, 45, false);
			else if (index >= 36 && index < 45)
				ok = m_38903_(stack, 9, 36, false);
			else
				ok = m_38903_(stack, 9, 45, false);
			if (!ok)
				return ItemStack.f_41583_;
			if (stack.m_41619_())
				slot.m_269060_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (stack.m_41613_() == result.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(player, stack);
		}
		return result;
	}
}
