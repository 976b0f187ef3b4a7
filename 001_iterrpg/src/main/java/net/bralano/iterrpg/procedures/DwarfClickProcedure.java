package net.bralano.iterrpg.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.world.inventory.TradingScreenMenu;

/**
 * entity is the dwarf and sourceentity the player who clicked it. Starts a trade: the dwarf's stock
 * is rolled if it has none, the player's price1..price5 take the dwarf's prices, and the trading
 * screen opens with one of each good still in stock.
 */
public class DwarfClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both the dwarf and the player are needed; if either is missing, nothing changes.
		if (entity == null || sourceentity == null)
			return;
		// Runs on the server only; the client's copy of the click does nothing.
		if (world.m_5776_() || !(sourceentity instanceof ServerPlayer))
			return;
		// A dwarf with no trade key yet (a fresh spawn) rolls its stock now; later restocks come
		// from DwarfAiProcedure when tradetimer runs out.
		boolean stocked = false;
		// Any one of trade1 to trade6 counts as stocked, even when its limit has run out, so only
		// a dwarf with no keys at all rolls here.
		for (int slot = 1; slot <= 6; slot++) {
			if (entity.getPersistentData().m_128441_("trade" + slot))
				stocked = true;
		}
		if (!stocked)
			DwarfTradeAssignProcedure.execute(entity);
		TradeMobInitiateProcedure.execute(entity, sourceentity);
		{
			// Missing prices read 0.
			double _price1 = entity.getPersistentData().m_128459_("price1");
			double _price2 = entity.getPersistentData().m_128459_("price2");
			double _price3 = entity.getPersistentData().m_128459_("price3");
			double _price4 = entity.getPersistentData().m_128459_("price4");
			double _price5 = entity.getPersistentData().m_128459_("price5");
			// The prices are read into locals first so the lambda gets effectively final values.
			// The player's copy is then synced to the client.
			sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.price1 = _price1;
				capability.price2 = _price2;
				capability.price3 = _price3;
				capability.price4 = _price4;
				capability.price5 = _price5;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// The dwarf stands still while a player trades with it (DwarfStopWhenTradingProcedure);
		// DwarfAiProcedure clears the flag once nobody trades with it any more.
		entity.getPersistentData().m_128347_("trading", 1);
		{
			// The screen opens before the slots below are filled, so the goods go into the menu
			// just opened.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TradingScreen");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu gets the click position as its extra data, written into a fresh
						// buffer.
						return new TradingScreenMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Slots 0 to 4 show the goods of trades 1 to 5, one item each, while their limit is above 0.
		for (int slot = 1; slot <= 5; slot++) {
			ItemStack _setstack = ItemStack.f_41583_;
			// A slot needs both a positive limit and a non-empty trade name. Otherwise it gets the
			// empty stack, which also clears a good left from before.
			if (entity.getPersistentData().m_128459_("limit" + slot) > 0 && !(entity.getPersistentData().m_128461_("trade" + slot)).isEmpty()) {
				_setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entity.getPersistentData().m_128461_("trade" + slot))));
				// A single item is shown whatever the stock.
				_setstack.m_41764_(1);
			}
			// Slots are written only when the open menu exposes them as a map; otherwise nothing
			// is placed.
			if (sourceentity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
				((Slot) ((Map<?, ?>) _current.get()).get(slot - 1)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
	}
}
