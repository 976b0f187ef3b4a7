/*
 * Tests dwarf entities against a freshly booted host that has one server player. Spawning a dwarf
 * rolls its profession, colour, hair, beard and held item into synced data, and the tests ask the
 * entity's registered renderer which textures it draws for those values. The trade tests open the
 * trading menu by interacting with a dwarf, click menu slots, and then read the player's coin
 * capability and the dwarf's persistent keys: trade, price and limit per slot, plus trading and
 * tradetimer. A dwarf gets its stock when a trade opens or when its timer runs out outside a
 * trade, and one test points the trade procedure at a temporary game directory through a system
 * property.
 */
package net.bralano.iterrpg;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;

import net.bralano.iterrpg.entity.DwarfEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.procedures.DwarfTradeAssignProcedure;
import net.bralano.iterrpg.world.inventory.TradingScreenMenu;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DwarvesTest {
	/**
	 * Rebuilt before every test by boot, so no spawned entity, coin count or open menu carries
	 * over from one test to the next.
	 */
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	/**
	 * Index 0 of each table is padding so that a rolled value indexes it directly; colour and
	 * profession are never 0, and hair 0 means the renderer draws no hair layer.
	 */
	static final String[] COLORS = {"", "brown", "black", "red", "gray"};
	static final String[] HAIRS = {"", "bald", "balding", "default", "lush"};
	static final String[] OUTFITS = {"", "miner_outfit", "warrior", "smith", "mason", "cook"};

	static DwarfEntity spawnDwarf(StandInHost host, int x) {
		// Spawns a dwarf as a spawn egg would at (x, 64, 3) in the host's first level, which also
		// runs its spawn-time rolls; callers space x by 2 so dwarves don't share a block.
		return IterRpgModEntities.DWARF.get().m_262496_(host.server().m_129783_(), new BlockPos(x, 64, 3), MobSpawnType.SPAWN_EGG);
	}

	private DwarfEntity miner() {
		DwarfEntity dwarf = spawnDwarf(host, 2);
		// Overwrites the rolled profession with 1 after spawning, so the rest of the test sees a
		// miner whatever the roll was.
		dwarf.m_20088_().m_135381_(DwarfEntity.DATA_profession, 1);
		return dwarf;
	}

	static IterRpgModVariables.PlayerVariables vars(Entity player) {
		// Yields null instead of throwing when the entity carries no player-variables capability.
		return player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// The textures the entity's registered renderer draws with, in order.
	@SuppressWarnings({"unchecked", "rawtypes"})
	static List<String> layers(Entity entity) {
		// Builds a renderer from the provider registered for the entity's type, using the host's
		// default context.
		EntityRenderer renderer = EntityRenderers.hostGet(entity.m_6095_()).m_174009_(EntityRendererProvider.Context.hostDefault());
		List<String> drawn = new ArrayList<>();
		// The buffer-source lambda is called once per render type the renderer requests, so drawn
		// records the textures in draw order; each call returns an empty vertex consumer because
		// only the texture is checked.
		renderer.m_7392_(entity, 0f, 0f, new PoseStack(), type -> {
			String path = type.hostTexture().m_135815_();
			// Keeps the file name minus its last four characters, so a path such as
			// a/b/beard_3_black.png becomes beard_3_black.
			drawn.add(path.substring(path.lastIndexOf('/') + 1, path.length() - 4));
			return new VertexConsumer() {
			};
		}, 0);
		return drawn;
	}

	@Test
	void spawnedDwarvesRollTheirLooksAndTheRendererDrawsThem() {
		// A goblin near the dwarves gives the priority-5 target goal something to find, so the
		// goal's canUse result really depends on the dwarf's profession.
		IterRpgModEntities.GOBLIN.get().m_262496_(host.server().m_129783_(), new BlockPos(10, 64, 8), MobSpawnType.SPAWN_EGG);
		for (int i = 0; i < 12; i++) {
			DwarfEntity dwarf = spawnDwarf(host, i * 2);
			int profession = dwarf.m_20088_().m_135370_(DwarfEntity.DATA_profession);
			int color = dwarf.m_20088_().m_135370_(DwarfEntity.DATA_color);
			int hair = dwarf.m_20088_().m_135370_(DwarfEntity.DATA_hair);
			int beard = dwarf.m_20088_().m_135370_(DwarfEntity.DATA_beard);
			String item = dwarf.m_20088_().m_135370_(DwarfEntity.DATA_item);
			assertTrue(profession >= 1 && profession <= 5 && color >= 1 && color <= 4 && hair >= 0 && hair <= 4 && beard >= 1 && beard <= 4);
			// A fresh dwarf's trade timer starts at 12000; the restock test counts down from this
			// value.
			assertEquals(12000, dwarf.getPersistentData().m_128459_("tradetimer"));
			// Miners hold a pickaxe, warriors an axe or a sword and get their bonuses, the others hold nothing.
			if (profession == 1)
				assertEquals("pickaxe", item);
			else if (profession == 2)
				assertTrue(item.equals("axe") || item.equals("sword"), item);
			else
				assertEquals("", item);
			// The two attributes checked here read 16 and 25 for a warrior (profession 2) and 4
			// and 20 for every other profession.
			assertEquals(profession == 2 ? 16 : 4, dwarf.m_21133_(Attributes.f_22284_));
			assertEquals(profession == 2 ? 25 : 20, dwarf.m_21133_(Attributes.f_22276_));
			// Worked example: colour 2, beard 3, hair 4, profession 2 and item axe give
			// dwarf_default, arm_hair_black, beard_3_black, lush_black, warrior, dwarf_battleaxe,
			// in that order.
			List<String> expected = new ArrayList<>(List.of("dwarf_default", "arm_hair_" + COLORS[color], "beard_" + beard + "_" + COLORS[color]));
			if (hair > 0)
				expected.add(HAIRS[hair] + "_" + COLORS[color]);
			expected.add(OUTFITS[profession]);
			if (!item.isEmpty())
				expected.add("dwarf_" + (item.equals("axe") ? "battleaxe" : item));
			// A list comparison, so the renderer must draw the layers in exactly this order and
			// draw nothing extra.
			assertEquals(expected, layers(dwarf));
			// Only a warrior dwarf hunts goblins (its target goal at priority 5).
			assertEquals(profession == 2, dwarf.f_21346_.m_148105_().stream().filter(w -> w.m_26012_() == 5).findFirst().get().m_26015_().m_8036_());
		}
	}

	@Test
	void aPlayerTradesWithAMinerDwarfForCoins() {
		DwarfEntity dwarf = miner();
		vars(player).PlayerCoinAmount = 100;
		dwarf.m_6096_(player, InteractionHand.MAIN_HAND);
		// The trade opened: the dwarf stands still, the screen shows the miner file's prices and the coins.
		assertTrue(player.f_36096_ instanceof TradingScreenMenu);
		// The player's CurrentlyTrading records which dwarf the open trade belongs to; closing the
		// screen resets it to an empty string.
		assertEquals(dwarf.m_20149_(), vars(player).CurrentlyTrading);
		assertEquals(1, dwarf.getPersistentData().m_128459_("trading"));
		// Each label is the drawn text followed by two numbers; here they are the five prices 5,
		// 8, 3, 15 and 40, spaced 36 apart in x, and the player's 100 coins.
		List<String> drawn = Minecraft.m_91087_().hostRenderScreen().hostDrawn;
		for (String label : List.of("text 5 11 35", "text 8 47 35", "text 3 83 35", "text 15 119 35", "text 40 155 35", "text 100 21 86"))
			assertTrue(drawn.contains(label), label + " not in " + drawn);
		// Taking each trade pays its price and lowers the dwarf's stock; the goods go to the hotbar.
		AbstractContainerMenu menu = player.f_36096_;
		// Trade slots 1 to 5 in the persistent data sit in menu slots 0 to 4.
		for (int slot = 1; slot <= 5; slot++) {
			double coins = vars(player).PlayerCoinAmount, limit = dwarf.getPersistentData().m_128459_("limit" + slot);
			Item goods = menu.m_38853_(slot - 1).m_7993_().m_41720_();
			// A pickup click on a trade slot puts the goods on the cursor only if the purchase
			// goes through.
			menu.m_150399_(slot - 1, 0, ClickType.PICKUP, player);
			assertEquals(goods, menu.m_142621_().m_41720_());
			assertEquals(coins - dwarf.getPersistentData().m_128459_("price" + slot), vars(player).PlayerCoinAmount);
			assertEquals(limit - 1, dwarf.getPersistentData().m_128459_("limit" + slot));
			// Menu slot 5 + 27 + slot lies past the 5 trade slots and the 27 main-inventory slots,
			// so the goods land in the hotbar and the cursor is empty before the next pickup.
			menu.m_150399_(5 + 27 + slot, 0, ClickType.PICKUP, player);
		}
		// All five prices were paid: 100 − 71 leaves 29 coins.
		assertEquals(100 - 5 - 8 - 3 - 15 - 40, vars(player).PlayerCoinAmount);
		// Closing the screen ends the trade, and the dwarf's next tick lets it wander again.
		player.m_6915_();
		assertEquals("", vars(player).CurrentlyTrading);
		// Closing the screen clears only the player side; the dwarf's trading flag drops back to 0
		// on its next tick.
		host.tick();
		assertEquals(0, dwarf.getPersistentData().m_128459_("trading"));
	}

	@Test
	void aPlayerWithTooFewCoinsCannotTakeTheTrade() {
		DwarfEntity dwarf = miner();
		// Coins equal to the price count as too few (the TradePrice conditions are inclusive): no ametrine ingot for 15.
		vars(player).PlayerCoinAmount = 15;
		dwarf.m_6096_(player, InteractionHand.MAIN_HAND);
		// Menu slot 3 is trade slot 4.
		player.f_36096_.m_150399_(3, 0, ClickType.PICKUP, player);
		assertTrue(player.f_36096_.m_142621_().m_41619_());
		assertEquals(IterRpgModItems.AMETRINE_INGOT.get(), player.f_36096_.m_38853_(3).m_7993_().m_41720_());
		assertEquals(15, vars(player).PlayerCoinAmount);
		// The limit for slot 4 stays at its starting stock of 4 because nothing was sold.
		assertEquals(4, dwarf.getPersistentData().m_128459_("limit4"));
	}

	@Test
	void bothShippedTradeFilesStockEveryTradeSlot() {
		// Professions 1 and 2 read the miner and warrior trade files; each dwarf is spawned at its
		// own x (4 and 6).
		for (int profession = 1; profession <= 2; profession++) {
			DwarfEntity dwarf = spawnDwarf(host, 2 + profession * 2);
			dwarf.m_20088_().m_135381_(DwarfEntity.DATA_profession, profession);
			dwarf.m_6096_(player, InteractionHand.MAIN_HAND);
			for (int slot = 1; slot <= 5; slot++) {
				String trade = dwarf.getPersistentData().m_128461_("trade" + slot);
				assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(trade)), trade);
				assertNotEquals("minecraft:air", trade);
				assertTrue(dwarf.getPersistentData().m_128459_("price" + slot) > 0 && dwarf.getPersistentData().m_128459_("limit" + slot) > 0);
				// The item shown in each menu slot must be the one whose id the dwarf stored for
				// that slot.
				assertEquals(trade, ForgeRegistries.ITEMS.getKey(player.f_36096_.m_38853_(slot - 1).m_7993_().m_41720_()).toString());
			}
			// Closes the menu before the next profession's dwarf opens its own.
			player.m_6915_();
		}
	}

	@Test
	void everyEntryOfASlotCanBeDrawnByItsWeight(@TempDir Path gameDir) throws Exception {
		// Writes a miner trade file with two entries of equal weight 1, iron and gold ingots,
		// under the temporary game directory.
		Path file = Files.createDirectories(gameDir.resolve("config/iter/dwarves")).resolve("dwarf_trade_miner.txt");
		Files.writeString(file, "-1\n[*wg\"1\"wg* *id\"minecraft:iron_ingot\"id* *pr\"5\"pr* *am\"8\"am*]\n[*wg\"1\"wg* *id\"minecraft:gold_ingot\"id* *pr\"8\"pr* *am\"8\"am*]\n");
		// The procedure reads its trade files from the directory named by this property; the
		// previous value is kept so the finally block can put it back.
		String shipped = System.setProperty("iterrpg.gamedir", gameDir.toString());
		Set<String> drawn = new HashSet<>();
		try {
			DwarfEntity dwarf = miner();
			// With two equal weights, 40 draws all miss one entry with chance 2 × 0.5^40, so in
			// practice both ids appear.
			for (int i = 0; i < 40; i++) {
				DwarfTradeAssignProcedure.execute(dwarf);
				drawn.add(dwarf.getPersistentData().m_128461_("trade1"));
			}
		} finally {
			System.setProperty("iterrpg.gamedir", shipped);
		}
		assertEquals(Set.of("minecraft:iron_ingot", "minecraft:gold_ingot"), drawn);
	}

	@Test
	void theDwarfRestocksWhenItsTradeTimerRunsOutButNotMidTrade() {
		DwarfEntity dwarf = miner();
		// One tick lowers the timer from 12000 to 11999; no stock exists yet because none is
		// assigned until a trade opens.
		host.tick();
		assertEquals(11999, dwarf.getPersistentData().m_128459_("tradetimer"));
		assertFalse(dwarf.getPersistentData().m_128441_("trade1"));
		// While a player trades, a spent timer waits.
		dwarf.m_6096_(player, InteractionHand.MAIN_HAND);
		// Emptied stock and a spent timer, both set while the trade is open, must survive the next
		// tick untouched.
		dwarf.getPersistentData().m_128347_("limit5", 0);
		dwarf.getPersistentData().m_128347_("tradetimer", 0);
		host.tick();
		assertEquals(0, dwarf.getPersistentData().m_128459_("tradetimer"));
		assertEquals(0, dwarf.getPersistentData().m_128459_("limit5"));
		// Once the trade ends, the next tick rolls new stock and restarts the timer.
		player.m_6915_();
		// With the trade closed, the tick restocks: the timer goes back to 12000 and slot 5's
		// limit becomes 2.
		host.tick();
		assertEquals(12000, dwarf.getPersistentData().m_128459_("tradetimer"));
		assertEquals(2, dwarf.getPersistentData().m_128459_("limit5"));
	}
}
