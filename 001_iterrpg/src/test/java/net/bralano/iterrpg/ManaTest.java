package net.bralano.iterrpg;

import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.fml.loading.StandInHost;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.procedures.CatalystTier1AssignProcedure;
import net.bralano.iterrpg.procedures.MagicConsume1ManaProcedure;
import net.bralano.iterrpg.procedures.MagicConsume8ManaProcedure;
import net.bralano.iterrpg.procedures.ManaResetProcedure;
import net.bralano.iterrpg.world.inventory.CollectorGUIMenu;

import top.theillusivec4.curios.api.CuriosApi;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each test boots a fresh host, so mana, block entities and worn curios never carry over between
 * tests.
 */
class ManaTest {
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	/**
	 * Throws IllegalStateException when the entity lacks the capability, so a missing attachment
	 * fails here instead of as a null later. SpellsTest reuses it.
	 */
	static IterRpgModVariables.PlayerVariables vars(net.minecraft.world.entity.Entity entity) {
		return entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	// Sets the server player's mana, syncs it to the client as the mod does, and draws one HUD frame.
	static List<String> hudWith(StandInHost host, double mana, double maxMana) {
		IterRpgModVariables.PlayerVariables variables = vars(host.player());
		variables.Mana = mana;
		variables.MaxMana = maxMana;
		// The HUD draws from the client's copy, so the sync and the tick must both come before the
		// frame is rendered.
		variables.syncPlayerVariables(host.player());
		host.tick();
		return Minecraft.m_91087_().hostRenderHud().hostDrawn;
	}

	// The mana cells drawn, as "half 52" / "full 60": the sprite and its height above the screen centre.
	static Set<String> cells(List<String> drawn, int posY) {
		// A TreeSet ignores draw order and folds duplicate draws into one entry, so the
		// comparisons below are set equality.
		Set<String> out = new TreeSet<>();
		for (String line : drawn) {
			String[] parts = line.split(" ");
			// Draw lines read "blit <texture> <x> <y> ...". The frame "manabar_empty" does not
			// match the "mana_" prefix, so only cells are counted. A cell at y = posY - 52 becomes
			// "half 52" or "full 52".
			if (line.startsWith("blit iter_rpg:textures/screens/mana_"))
				out.add(parts[1].replace("iter_rpg:textures/screens/mana_", "").replace(".png", "") + " " + (posY - Integer.parseInt(parts[3])));
		}
		return out;
	}

	@Test
	void manaBarShowsOneCellPerSixteenthOfMaxMana() {
		List<String> drawn = hudWith(host, 80, 160);
		String frame = drawn.stream().filter(l -> l.startsWith("blit iter_rpg:textures/screens/manabar_empty.png")).findFirst().orElseThrow();
		// posY is the frame's y plus 107, so the heights do not depend on the window size.
		int posY = Integer.parseInt(frame.split(" ")[3]) + 107;
		// Half of the pool lights cells 1-8: the bottom four slots, each half and full.
		assertEquals(new TreeSet<>(List.of("full 52", "full 60", "full 68", "full 76", "half 52", "half 60", "half 68", "half 76")), cells(drawn, posY));
		assertTrue(drawn.stream().anyMatch(l -> l.startsWith("text gui.iter_rpg.mana.label_mana ")));
		// The current mana is drawn at x = frame x + 207 - 184 (frame x + 23) and y = posY - 40.
		// The 160 line is the maximum.
		assertTrue(drawn.contains("text 80 " + (Integer.parseInt(frame.split(" ")[2]) + 207 - 184) + " " + (posY - 40)));
		assertTrue(drawn.stream().anyMatch(l -> l.startsWith("text 160 ")));
		// An empty pool draws the frame and no cell.
		drawn = hudWith(host, 0, 160);
		assertTrue(drawn.contains(frame));
		assertEquals(Set.of(), cells(drawn, posY));
		assertTrue(drawn.stream().anyMatch(l -> l.startsWith("text 0 ")));
		// A full pool lights all sixteen cells, up to the top slot.
		assertEquals(16, cells(hudWith(host, 160, 160), posY).size());
		// Without a pool the bar is not drawn at all.
		drawn = hudWith(host, 0, 0);
		// Matching "mana" anywhere also rules out the label, the frame and every cell when MaxMana
		// is 0.
		assertTrue(drawn.stream().noneMatch(l -> l.contains("mana")));
	}

	@Test
	void collectorScreenShowsTheStoredMana() {
		// Two blocks along x from the player at the same height. The same pos goes to openScreen
		// below.
		BlockPos pos = BlockPos.m_274561_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_());
		// The block entity holds the mana on both sides (the host does not sync block entities).
		for (Level level : List.of(player.m_9236_(), host.localPlayer().m_9236_())) {
			level.m_7731_(pos, IterRpgModBlocks.OFFERING_ALTAR.get().m_49966_(), 3);
			BlockEntity be = level.m_7702_(pos);
			// 41.6 is deliberately fractional. The screen must show it as the whole number 42.
			be.getPersistentData().m_128347_("mana", 41.6);
		}
		NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			// The menu reads the block position from this buffer. openScreen writes the same pos
			// for the client's copy of the menu.
			buf.m_130064_(pos);
			return new CollectorGUIMenu(id, inventory, buf);
		}, Component.m_237113_("Collector")), pos);
		List<String> drawn = Minecraft.m_91087_().hostRenderScreen().hostDrawn;
		assertTrue(drawn.contains("text 42 51 17"), drawn.toString());
	}

	@Test
	void manaItemsSpendTheCatalystAndResetThePool() {
		// Enough: the off-hand catalyst loses 8 durability.
		ItemStack catalyst = new ItemStack(Items.f_42411_);
		player.m_21008_(InteractionHand.OFF_HAND, catalyst);
		MagicConsume8ManaProcedure.execute(player);
		// Consume8 adds 8 damage to the off-hand stack and Consume1 adds 1, giving 9. The stack
		// count stays at 1.
		assertEquals(8, catalyst.m_41773_());
		MagicConsume1ManaProcedure.execute(player);
		assertEquals(9, catalyst.m_41773_());
		assertEquals(1, catalyst.m_41613_());
		// Too little: the catalyst breaks, one is used up and the next starts undamaged.
		ItemStack spent = new ItemStack(Items.f_42411_, 2);
		// Damage of max - 4 leaves 4 uses, fewer than the 8 needed. One of the two breaks, and the
		// survivor has 0 damage.
		spent.m_41721_(spent.m_41776_() - 4);
		player.m_21008_(InteractionHand.OFF_HAND, spent);
		MagicConsume8ManaProcedure.execute(player);
		assertEquals(1, spent.m_41613_());
		assertEquals(0, spent.m_41773_());
		// ManaReset empties the pool on both sides.
		vars(player).Mana = 120;
		// Both sides start at 120, so 0 on the local player afterwards shows the reset was synced,
		// not just that the value was never set.
		vars(player).syncPlayerVariables(player);
		ManaResetProcedure.execute(player);
		host.tick();
		assertEquals(0, vars(player).Mana);
		assertEquals(0, vars(host.localPlayer()).Mana);
		// The creative catalyst, worn, gets its capacity and regeneration on the curio tick.
		ItemStack creative = new ItemStack(IterRpgModItems.CREATIVE_CATALYST.get());
		CuriosApi.hostEquip(player, "charm", creative);
		host.tick();
		assertEquals(2048, creative.m_41784_().m_128459_("ManaCapacity"));
		assertEquals(2, creative.m_41784_().m_128459_("ManaRegen"));
		// A tier-1 catalyst with one value off gets both rewritten.
		ItemStack tier1 = new ItemStack(Items.f_42411_);
		tier1.m_41784_().m_128347_("ManaCapacity", 8);
		// Only ManaCapacity is written; ManaRegen starts absent. The procedure must still set
		// regen to 0.03.
		CatalystTier1AssignProcedure.execute(tier1);
		assertEquals(0.03, tier1.m_41784_().m_128459_("ManaRegen"));
	}
}
