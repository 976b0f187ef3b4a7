/*
 * Drives the coin economy on a booted host: a coin pouch menu that banks coins, coin piles and
 * coin blocks into the player's PlayerCoinAmount variable and offers them back, and a goblin that
 * sells a truce for a coin. Tests open the pouch from the off hand, click menu slots by the
 * indices in the slot map above HOTBAR, and call host.tick() whenever the balance changes so the
 * menu refreshes its three offer slots before they are read. The worked values all follow from a
 * coin banking at 1, a pile at 4 and a block at 16. A fresh host and player are booted before
 * every test.
 */
package net.bralano.iterrpg;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.StandInHost;

import net.bralano.iterrpg.client.gui.CoinPouchGuiScreen;
import net.bralano.iterrpg.entity.GoblinEntity;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CoinsTest {
	/**
	 * Both fields are replaced in boot before each test, so no balance, inventory or menu carries
	 * over between tests.
	 */
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	// menu slots: 0 deposit, 1 coin, 2 pile, 3 block, 4-30 inventory, 31-39 hotbar
	static final int HOTBAR = 31;

	/**
	 * Falls back to null when the capability is absent; callers read fields on the result straight
	 * away, so a missing capability fails the test with a NullPointerException.
	 */
	static IterRpgModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static Item coin() {
		return IterRpgModItems.COIN.get();
	}

	static Item pile() {
		return IterRpgModBlocks.COIN_PILE.get().m_5456_();
	}

	static Item block() {
		return IterRpgModBlocks.COIN_BLOCK.get().m_5456_();
	}

	/**
	 * Sums matching stacks over the inventory list and then adds the one stack read from the
	 * player's open menu when it matches, so an item taken by a click but not yet placed in a slot
	 * is still counted.
	 */
	static int count(Player player, Item item) {
		int n = 0;
		for (ItemStack stack : player.m_150109_().f_35974_)
			if (stack.m_41720_() == item)
				n += stack.m_41613_();
		return n + (player.f_36096_.m_142621_().m_41720_() == item ? player.f_36096_.m_142621_().m_41613_() : 0);
	}

	// A player uses a coin pouch held in the off hand.
	static AbstractContainerMenu openPouch(ServerPlayer player) {
		// Each call puts a new pouch in the off hand, replacing what was there, and uses it; the
		// assertion requires the client screen to be the pouch GUI, and the returned menu is
		// whatever container the player then has open.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(IterRpgModItems.COIN_POUCH.get()));
		player.m_21120_(InteractionHand.OFF_HAND).m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.OFF_HAND);
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof CoinPouchGuiScreen);
		return player.f_36096_;
	}

	@Test
	void thePouchBanksCoinPilesAndPaysThemOut() {
		AbstractContainerMenu menu = openPouch(player);
		// Inventory index 0 shows up as menu slot HOTBAR, so the next two PICKUP clicks lift the
		// five piles and drop them into the deposit slot 0.
		player.m_150109_().m_6836_(0, new ItemStack(pile(), 5));
		menu.m_150399_(HOTBAR, 0, ClickType.PICKUP, player);
		menu.m_150399_(0, 0, ClickType.PICKUP, player);
		// The tick banks the deposit: 5 piles at 4 each give the 20 checked next, and slot 0 must
		// be left empty.
		host.tick();
		assertEquals(20, vars(player).PlayerCoinAmount);
		assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
		// A balance of 20 covers one of each item, including a 16-coin block, so all three offer
		// slots must show their item in the order coin, pile, block.
		assertEquals(List.of(coin(), pile(), block()), List.of(menu.m_38853_(1).m_7993_().m_41720_(), menu.m_38853_(2).m_7993_().m_41720_(), menu.m_38853_(3).m_7993_().m_41720_()));
		List<String> drawn = Minecraft.m_91087_().hostRenderScreen().hostDrawn;
		// The render log must hold this exact entry for the balance of 20; the screen's draw call
		// and this string have to change together.
		assertTrue(drawn.contains("text 20 78 33"), drawn.toString());
		// Taking the block costs 16; the next tick offers no block any more.
		menu.m_150399_(3, 0, ClickType.PICKUP, player);
		assertEquals(4, vars(player).PlayerCoinAmount);
		// The taken block is dropped into menu slot HOTBAR + 1; the remaining 4 still buys a pile
		// but not a 16-coin block, which the next checks rely on.
		menu.m_150399_(HOTBAR + 1, 0, ClickType.PICKUP, player);
		host.tick();
		assertTrue(menu.m_38853_(3).m_7993_().m_41619_());
		assertEquals(pile(), menu.m_38853_(2).m_7993_().m_41720_());
		// A shift-click on the coin pays the whole balance out in coins.
		menu.m_150399_(1, 0, ClickType.QUICK_MOVE, player);
		assertEquals(0, vars(player).PlayerCoinAmount);
		// The shift-click turns the whole balance of 4 into 4 single coins, and the block taken
		// earlier is still in the inventory.
		assertEquals(4, count(player, coin()));
		assertEquals(1, count(player, block()));
		host.tick();
		// With the balance at 0, the tick must clear the coin and pile offers as well.
		assertTrue(menu.m_38853_(1).m_7993_().m_41619_() && menu.m_38853_(2).m_7993_().m_41619_());
	}

	@Test
	void slotZeroTakesOnlyCoinsAndTheOfferSlotsTakeNothing() {
		AbstractContainerMenu menu = openPouch(player);
		// The item name is passed as the message, so a failure says which of the three banked
		// items slot 0 refused.
		for (Item item : List.of(coin(), pile(), block()))
			assertTrue(menu.m_38853_(0).m_5857_(new ItemStack(item)), item.toString());
		assertFalse(menu.m_38853_(0).m_5857_(new ItemStack(Items.f_42415_)));
		for (int slot = 1; slot <= 3; slot++)
			assertFalse(menu.m_38853_(slot).m_5857_(new ItemStack(coin())));
		// Blocks and coins in the inventory shift-click into slot 0, not onto the coin offered in slot 1, and are banked at 16 and 1.
		player.m_150109_().m_6836_(0, new ItemStack(block(), 2));
		player.m_150109_().m_6836_(1, new ItemStack(coin(), 3));
		// The shift-click moves the two blocks from menu slot HOTBAR, and the tick banks them at
		// 16 each.
		menu.m_150399_(HOTBAR, 0, ClickType.QUICK_MOVE, player);
		host.tick();
		// Slot 1 still offering a coin shows the blocks went into slot 0 and did not stack onto
		// the coin offer.
		assertEquals(coin(), menu.m_38853_(1).m_7993_().m_41720_());
		menu.m_150399_(HOTBAR + 1, 0, ClickType.QUICK_MOVE, player);
		host.tick();
		// Two blocks at 16 plus three coins at 1 give 32 + 3 = 35, and none of either may be left
		// in the inventory.
		assertEquals(35, vars(player).PlayerCoinAmount);
		assertEquals(0, count(player, coin()) + count(player, block()));
	}

	@Test
	void shiftClickingPilesAndBlocksPaysNoMoreThanTheBalance() {
		AbstractContainerMenu menu = openPouch(player);
		// The variable is written directly, so a tick is needed for the offer slots to reflect it
		// before the shift-click.
		vars(player).PlayerCoinAmount = 20;
		host.tick();
		// A balance of 20 buys 20 / 4 = 5 piles and leaves 0.
		menu.m_150399_(2, 0, ClickType.QUICK_MOVE, player);
		assertEquals(5, count(player, pile()));
		assertEquals(0, vars(player).PlayerCoinAmount);
		vars(player).PlayerCoinAmount = 40;
		host.tick();
		// A balance of 40 buys two blocks for 32, leaving 8, which is short of a third block's 16.
		menu.m_150399_(3, 0, ClickType.QUICK_MOVE, player);
		assertEquals(2, count(player, block()));
		assertEquals(8, vars(player).PlayerCoinAmount);
	}

	@Test
	void aGoblinTakesACoinForATruceAndAnotherBeforeItEnds() {
		ServerLevel level = player.m_9236_() instanceof ServerLevel sl ? sl : null;
		GoblinEntity goblin = IterRpgModEntities.GOBLIN.get().m_262496_(level, new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_));
		// Interacting while holding a non-coin stack must leave "otcup" at 0, the value read back
		// when the key was never written.
		goblin.m_6096_(player, InteractionHand.MAIN_HAND);
		assertEquals(0, goblin.getPersistentData().m_128459_("otcup"));
		ItemStack coins = new ItemStack(coin(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, coins);
		// The held stack is the same object as coins, so its count shows directly that exactly one
		// coin was taken for the truce.
		goblin.m_6096_(player, InteractionHand.MAIN_HAND);
		double truce = goblin.getPersistentData().m_128459_("otcup");
		assertTrue(truce >= 2400 && truce <= 6000, "" + truce);
		assertEquals(2, coins.m_41613_());
		host.tick(100);
		// One hundred ticks must lower the truce by exactly 100, so it runs down by 1 each tick.
		assertEquals(truce - 100, goblin.getPersistentData().m_128459_("otcup"));
		// Paying again while the truce still runs takes a second coin and sets a new value in the
		// same 2400 to 6000 range.
		goblin.m_6096_(player, InteractionHand.MAIN_HAND);
		truce = goblin.getPersistentData().m_128459_("otcup");
		assertTrue(truce >= 2400 && truce <= 6000, "" + truce);
		assertEquals(1, coins.m_41613_());
	}
}
