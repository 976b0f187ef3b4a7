/*
 * Runs a trading screen of five trade slots above the player's 27 inventory and 9 hotbar slots.
 * Each trade slot refuses placed stacks, allows a pickup only while its
 * TradePriceNConditionProcedure returns false, and runs its TradeNTakeProcedure with the menu's
 * world and the player once a stack is taken. Shift-clicks send goods from a trade slot to the
 * player or shuffle items between inventory and hotbar. Closing the menu calls TradeAbortProcedure
 * with the menu's player.
 */
package net.bralano.iterrpg.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.bralano.iterrpg.init.IterRpgModMenus;
import net.bralano.iterrpg.procedures.Trade1TakeProcedure;
import net.bralano.iterrpg.procedures.Trade2TakeProcedure;
import net.bralano.iterrpg.procedures.Trade3TakeProcedure;
import net.bralano.iterrpg.procedures.Trade4TakeProcedure;
import net.bralano.iterrpg.procedures.Trade5TakeProcedure;
import net.bralano.iterrpg.procedures.TradeAbortProcedure;
import net.bralano.iterrpg.procedures.TradePrice1ConditionProcedure;
import net.bralano.iterrpg.procedures.TradePrice2ConditionProcedure;
import net.bralano.iterrpg.procedures.TradePrice3ConditionProcedure;
import net.bralano.iterrpg.procedures.TradePrice4ConditionProcedure;
import net.bralano.iterrpg.procedures.TradePrice5ConditionProcedure;

/**
 * Five trade slots, one above each price label of the screen; their goods are only taken out, and
 * closing the screen ends the trade.
 */
public class TradingScreenMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance; this class never reads or writes it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	/**
	 * Five slots, empty at each opening; nothing in this class puts stacks into them.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * extraData may be null, and then x, y and z stay 0 and access keeps its default. Menu indices
	 * follow the m_38897_ order: trade slots 0 to 4, main inventory 5 to 31, hotbar 32 to 40.
	 */
	public TradingScreenMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(IterRpgModMenus.TRADING_SCREEN.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(5);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		// Trade slots share the row at y 17, 36 apart: x 11, 47, 83, 119 and 155 for slots 0 to 4.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 11, 17) {
			private final int slot = 0;

			@Override
			public boolean m_8010_(Player entity) {
				// The condition is true while the balance does not cover price1.
				return !TradePrice1ConditionProcedure.execute(entity);
			}

			// super runs before the trade procedure, which receives the menu's world field.
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Trade1TakeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 47, 17) {
			private final int slot = 1;

			@Override
			public boolean m_8010_(Player entity) {
				// The condition is true while the balance does not cover price2.
				return !TradePrice2ConditionProcedure.execute(entity);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Trade2TakeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 83, 17) {
			private final int slot = 2;

			@Override
			public boolean m_8010_(Player entity) {
				// The condition is true while the balance does not cover price3.
				return !TradePrice3ConditionProcedure.execute(entity);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Trade3TakeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 119, 17) {
			private final int slot = 3;

			// Traced through the shown TradePrice4ConditionProcedure: 11 coins against price4 10
			// make it false, so pickup is allowed; 10 coins against 10 make it true, so pickup is
			// refused.
			@Override
			public boolean m_8010_(Player entity) {
				// The condition is true while the balance does not cover price4.
				return !TradePrice4ConditionProcedure.execute(entity);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Trade4TakeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 155, 17) {
			private final int slot = 4;

			@Override
			public boolean m_8010_(Player entity) {
				// The condition is true while the balance does not cover price5.
				return !TradePrice5ConditionProcedure.execute(entity);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Trade5TakeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// Main inventory slots use inventory indices 9 to 35 at x 8 + 18·column, y 91 + 18·row;
		// row 0, column 0 is index 9 at (8, 91).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 7 + 84 + si * 18));
		// Hotbar slots use inventory indices 0 to 8 on one row at y 149.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 7 + 142));
	}

	/**
	 * Always true, so access and the stored position are never used to close the menu.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Returns empty when nothing moved, else a copy of the stack as it was before the move.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Goods from a trade slot (0 to 4) go to player slots 5 to 40, tried from the end, so
			// the hotbar fills first.
			if (index < 5) {
				if (!this.m_38903_(itemstack1, 5, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 5, false)) {
				if (index < 5 + 27) {
					if (!this.m_38903_(itemstack1, 5 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 5, 5 + 27, false))
						return ItemStack.f_41583_;
				}
				// Returns empty even when part of the stack moved, so the code below runs only for
				// moves out of a trade slot or into one.
				return ItemStack.f_41583_;
			}
			// An emptied slot gets the empty stack; otherwise the slot is told its stack changed.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved, and empty is returned.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			// For a trade slot this runs its TradeNTakeProcedure, the same call a plain take
			// makes.
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * There is no side check, and the procedure gets the menu's entity field rather than playerIn.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// The five slots hold the trader's goods, not the player's, so nothing is handed back.
		TradeAbortProcedure.execute(entity);
	}

	/**
	 * Holds the five trade slots by index 0 to 4; the player's slots are not in the map.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
