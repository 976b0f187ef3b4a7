/*
 * Runs a coin pouch screen whose four handler slots sit above the player's 27 inventory and 9
 * hotbar slots. Slot 0 accepts only coins, piles and blocks, and slots 1 to 3 accept nothing and
 * call a take procedure when stacks leave them. A static player-tick subscriber calls
 * CoinPouchTickProcedure at the end of each tick while this menu is the open one. Shift-clicks
 * move stacks between the pouch and the player, and closing hands back only slot 0's contents, on
 * the server.
 */
package net.bralano.iterrpg.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.bralano.iterrpg.init.IterRpgModMenus;
import net.bralano.iterrpg.procedures.CoinBlockTakeBulkProcedure;
import net.bralano.iterrpg.procedures.CoinBlockTakenProcedure;
import net.bralano.iterrpg.procedures.CoinPileTakeBulkProcedure;
import net.bralano.iterrpg.procedures.CoinPileTakenProcedure;
import net.bralano.iterrpg.procedures.CoinPouchCoinConditionProcedure;
import net.bralano.iterrpg.procedures.CoinPouchTickProcedure;
import net.bralano.iterrpg.procedures.CoinTakenBulkProcedure;
import net.bralano.iterrpg.procedures.CoinTakenProcedure;

/**
 * Slot 0 takes coins, coin piles and coin blocks in; slots 1 to 3 offer one coin, pile and block
 * out of the player's balance (CoinPouchTickProcedure fills them every tick).
 */
@Mod.EventBusSubscriber
public class CoinPouchGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu; nothing in this class reads or
	 * writes it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Keeps ContainerLevelAccess.f_39287_ unless the opening packet carries a position.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	/**
	 * Four slots created fresh for each opening and owned by this menu alone; m_6877_ empties slot
	 * 0 into the player's hands on close.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * extraData may be null, and then x, y and z stay 0. The order of m_38897_ calls fixes the
	 * menu indices: pouch 0 to 3, main inventory 4 to 30, hotbar 31 to 39, which m_7648_ depends
	 * on.
	 */
	public CoinPouchGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(IterRpgModMenus.COIN_POUCH_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(4);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 76, 12) {
			private final int slot = 0;

			@Override
			public boolean m_5857_(ItemStack itemstack) {
				// The condition is true for everything but coins, piles and blocks, and disables
				// placing those.
				return !CoinPouchCoinConditionProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 51, 46) {
			private final int slot = 1;

			// super runs first, then CoinTakenProcedure runs with the player who took the stack.
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				CoinTakenProcedure.execute(entity);
			}

			// Receives the amount moved when m_7648_ calls m_40234_, so a shift-click out of this
			// slot runs CoinTakenBulkProcedure.
			@Override
			protected void m_7169_(ItemStack a, int b) {
				super.m_7169_(a, b);
				CoinTakenBulkProcedure.execute(entity);
			}

			// No stack can be placed here, so slots 1 to 3 only ever lose items.
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 76, 46) {
			private final int slot = 2;

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				CoinPileTakenProcedure.execute(entity);
			}

			@Override
			protected void m_7169_(ItemStack a, int b) {
				super.m_7169_(a, b);
				CoinPileTakeBulkProcedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 101, 46) {
			private final int slot = 3;

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				CoinBlockTakenProcedure.execute(entity);
			}

			@Override
			protected void m_7169_(ItemStack a, int b) {
				super.m_7169_(a, b);
				CoinBlockTakeBulkProcedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// Main inventory slots use inventory indices 9 to 35 at x 5 + 18·column, y 80 + 18·row;
		// row 1, column 2 is index 20 at (41, 98).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, -3 + 8 + sj * 18, -4 + 84 + si * 18));
		// Hotbar slots use inventory indices 0 to 8 on one row at y 138.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, -3 + 8 + si * 18, -4 + 142));
	}

	/**
	 * Always true, so access and the stored position are never checked to close the menu.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * index is a menu slot index; the result is empty when nothing moved, else a copy of the stack
	 * as it was before the move.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A stack from the pouch (0 to 3) goes to player slots 4 to 39, tried from the end, so
			// the hotbar fills before the main inventory.
			if (index < 4) {
				if (!this.m_38903_(itemstack1, 4, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 1, false)) {
				// When slot 0 cannot take it, a main-inventory stack (4 to 30) goes to the hotbar
				// and a hotbar stack to the main inventory; index 35 goes to 4 to 30.
				if (index < 4 + 27) {
					if (!this.m_38903_(itemstack1, 4 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 4, 4 + 27, false))
						return ItemStack.f_41583_;
				}
				// Returns empty even when part of the stack moved, so the code below runs only for
				// moves out of the pouch or into slot 0.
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
			// For slots 1 to 3 this runs the single-take procedure after m_40234_ already ran the
			// bulk one, so one shift-click runs both.
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Only a ServerPlayer gets items back, so the client copy of the menu moves nothing.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only slot 0 holds the player's own items; slots 1 to 3 show what the balance buys and
		// are not handed out on close.
		if (playerIn instanceof ServerPlayer serverPlayer) {
			// Slot 0 is emptied through extractItem for its full count before the stack is passed
			// on; m_6084_ and m_9232_ decide whether it goes to m_36176_ on the player or to
			// m_150079_ on the inventory.
			if (!serverPlayer.m_6084_() || serverPlayer.m_9232_()) {
				for (int j = 0; j < internal.getSlots(); ++j) {
					if (j == 1 || j == 2 || j == 3)
						continue;
					playerIn.m_36176_(internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false), false);
				}
			} else {
				for (int i = 0; i < internal.getSlots(); ++i) {
					if (i == 1 || i == 2 || i == 3)
						continue;
					playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
				}
			}
		}
	}

	/**
	 * Holds the four pouch slots by index 0 to 3; the player's slots are not in the map.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Static and registered through the class annotation; the phase check limits it to one call
	 * per tick, and the container check skips players with another menu open.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof CoinPouchGuiMenu) {
			CoinPouchTickProcedure.execute(entity);
		}
	}
}
