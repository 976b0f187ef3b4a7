/*
 * Runs the elemental seal blocks, the elemental controller, the gnawer screen and the lockelements
 * and demontoggle commands against a newly booted host and player for each test. The checks look
 * at world-wide unlock flags, chat messages, advancements, particles and what the client screen
 * shows. Blocks are placed and used the way a right click does, and the screen the client ends up
 * showing is handed back for inspection. Flag lists always use the order earth, water, air, fire,
 * void, and the controller's checkboxes follow that same order. StatsTest reuses the block-use
 * helper to open the offering altar.
 */
package net.bralano.iterrpg;

import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.RegistryObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import net.bralano.iterrpg.client.gui.ElementalControllerGuiScreen;
import net.bralano.iterrpg.client.gui.GnawerGuiScreen;
import net.bralano.iterrpg.entity.AirElementalEntity;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables.MapVariables;
import net.bralano.iterrpg.world.inventory.GnawerGuiMenu;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SealsTest {
	/**
	 * Both fields are rebuilt in boot before every test, so no world or player state carries over
	 * between tests.
	 */
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	// Places the block in front of the player and uses it with the main hand, as a right click does.
	static Screen use(ServerPlayer player, Block block) {
		Level level = player.m_9236_();
		// The position is fixed whatever the player's location, so a second call overwrites the
		// same spot and StatsTest's altar lands here too.
		BlockPos pos = new BlockPos(2, 64, 0);
		level.m_46597_(pos, block.m_49966_());
		level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		// This is read straight after the use call with no tick in between, so the caller must
		// check which screen it actually got.
		return Minecraft.m_91087_().f_91080_;
	}

	static List<Boolean> boxes(Screen screen) {
		// The states come back in widget order, and for the controller that order lines up index
		// for index with flags().
		return screen.hostWidgets(Checkbox.class).stream().map(Checkbox::m_93840_).toList();
	}

	static List<Boolean> flags(Level level) {
		MapVariables vars = MapVariables.get(level);
		// The list is always earth, water, air, fire, void, and tests compare it with five-element
		// lists in that order.
		return List.of(vars.unlocked_earth, vars.unlocked_water, vars.unlocked_air, vars.unlocked_fire, vars.unlocked_void);
	}

	static long airElementals(Level level) {
		// This counts over the whole level, so the total includes every elemental spawned since
		// boot, not just the latest one.
		return level.hostEntities().stream().filter(e -> e instanceof AirElementalEntity).count();
	}

	static boolean awarded(ServerPlayer player, String id) {
		// Returns true once the advancement with the given id is complete for this player.
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	@Test
	void breakingTheAirSealUnlocksAirOncePerWorld() {
		Level level = player.m_9236_();
		BlockPos pos = new BlockPos(3, 64, 3);
		// Drains any messages queued during boot, so the first comparison sees only what the seal
		// sends.
		host.takeNewMessages();
		// Two rounds: the second re-places and breaks the seal after air is already unlocked, to
		// show the effects happen only once.
		for (int i = 0; i < 2; i++) {
			level.m_46597_(pos, IterRpgModBlocks.AIR_SEAL.get().m_49966_());
			assertTrue(level.hostPlayerDestroyBlock(pos, player));
			assertTrue(MapVariables.get(level).unlocked_air);
			// The first round sends two message keys and the second sends none, because the flag
			// is already set.
			assertEquals(i == 0 ? List.of("iterpg.global.airseal", "iterpg.global.airseal1") : List.of(), host.takeNewMessages());
			// The count is still 1 after the second round, so re-breaking the seal does not spawn
			// another elemental.
			assertEquals(1, airElementals(level));
			assertTrue(awarded(player, "iter_rpg:seal_broken"));
			// Only air is unlocked at this point, so the all-seals advancement must not be awarded
			// yet.
			assertFalse(awarded(player, "iter_rpg:all_seals_broken"));
		}
		// The seal that leaves none locked awards all_seals_broken too.
		MapVariables vars = MapVariables.get(level);
		// Earth, water and fire are set here and air by the loop, which leaves void as the only
		// locked element.
		vars.unlocked_earth = vars.unlocked_water = vars.unlocked_fire = true;
		level.m_46597_(pos, IterRpgModBlocks.VOID_SEAL.get().m_49966_());
		level.hostPlayerDestroyBlock(pos, player);
		assertTrue(awarded(player, "iter_rpg:all_seals_broken"));
		// The flag lives in the overworld's saved data, saved under the map variables' name.
		assertTrue(host.server().m_129783_().m_8895_().hostAll().get(MapVariables.DATA_NAME).m_7176_(new net.minecraft.nbt.CompoundTag()).m_128471_("unlocked_air"));
	}

	@Test
	void placedSealsShowTheirSigilsOverTime() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		// Map.of has no set iteration order, so which seal ends up at which x can vary; the
		// assertions only count particles per sigil type.
		Map<RegistryObject<Block>, RegistryObject<SimpleParticleType>> sigils = Map.of(IterRpgModBlocks.AIR_SEAL, IterRpgModParticleTypes.AIR_SIGIL, IterRpgModBlocks.EARTH_SEAL,
				IterRpgModParticleTypes.EARTH_SIGIL, IterRpgModBlocks.VOID_SEAL, IterRpgModParticleTypes.VOID_SIGIL, IterRpgModBlocks.WATER_SEAL, IterRpgModParticleTypes.WATER_SIGIL);
		int x = 0;
		for (RegistryObject<Block> seal : sigils.keySet())
			level.m_46597_(new BlockPos(x += 2, 64, 4), seal.get().m_49966_());
		// 300 ticks at one seal tick every 10 ticks gives each seal 30 chances to send a sigil.
		host.tick(300);
		// Each seal ticks every 10 ticks and sends a sigil on about 40% of its ticks.
		for (RegistryObject<SimpleParticleType> sigil : sigils.values()) {
			long sent = level.hostParticles.stream().filter(p -> p == sigil.get()).count();
			// The bounds are loose because sending is random: about 40% of 30 is roughly 12, and
			// more than 30 would mean more than one sigil per seal tick.
			assertTrue(sent >= 1 && sent <= 30, sigil.getId() + ": " + sent);
		}
	}

	@Test
	void theControllerShowsTheUnlocksAndWritesItsBoxesBackWhenClosed() {
		Level level = player.m_9236_();
		MapVariables.get(level).unlocked_air = true;
		// The flag is set on the server and then synced, so the client screen already shows air
		// ticked when it opens.
		MapVariables.get(level).syncData(level);
		Screen screen = use(player, IterRpgModBlocks.ELEMENTAL_CONTROLLER.get());
		assertInstanceOf(ElementalControllerGuiScreen.class, screen);
		// Only index 2, air, starts ticked.
		assertEquals(List.of(false, false, true, false, false), boxes(screen));
		// Tick earth, untick air, then close with Escape: the server's flags follow the boxes, each its own.
		screen.hostWidgets(Checkbox.class).get(0).m_5691_();
		screen.hostWidgets(Checkbox.class).get(2).m_5691_();
		// Key code 256 is GLFW's Escape; closing the screen is what sends the box states back to
		// the server.
		Minecraft.m_91087_().hostKeyPress(256);
		// Earth now true and air now false show that each box writes its own flag, not one shared
		// value.
		assertEquals(List.of(true, false, false, false, false), flags(level));
	}

	@Test
	void lockelementsNeedsPermissionTwoAndLocksEveryElement() throws Exception {
		Level level = player.m_9236_();
		MapVariables vars = MapVariables.get(level);
		vars.unlocked_earth = vars.unlocked_water = vars.unlocked_air = vars.unlocked_fire = vars.unlocked_void = true;
		vars.syncData(level);
		// A source lowered to permission level 1 cannot run the command, and the flags checked
		// next are unchanged.
		assertThrows(CommandSyntaxException.class, () -> host.server().m_129892_().m_82094_().execute("lockelements", player.m_20203_().m_81325_(1)));
		assertEquals(List.of(true, true, true, true, true), flags(level));
		// The host's run of this command returns an empty list.
		assertEquals(List.of(), host.runCommand("lockelements"));
		assertEquals(List.of(false, false, false, false, false), flags(level));
		// Reopening the controller shows all five boxes clear, so the cleared flags reached the
		// client as well.
		assertEquals(List.of(false, false, false, false, false), boxes(use(player, IterRpgModBlocks.ELEMENTAL_CONTROLLER.get())));
	}

	@Test
	void demontoggleFlipsTheDemonFlag() {
		// A fresh player has no demon flag, so the first run turns it on and the second turns it
		// off again.
		host.runCommand("demontoggle");
		assertTrue(player.getPersistentData().m_128471_("demon"));
		host.runCommand("demontoggle");
		assertFalse(player.getPersistentData().m_128471_("demon"));
	}

	@Test
	void theGnawerButtonReachesItsHandler() {
		Screen screen = use(player, IterRpgModBlocks.GNAWER.get());
		assertInstanceOf(GnawerGuiScreen.class, screen);
		Button button = screen.hostWidgets(Button.class).get(0);
		// The label compares equal to its raw translation key.
		assertEquals("gui.iter_rpg.gnawer_gui.button_g", button.m_6035_().getString());
		// The message is encoded, sent and handled; the button has no action of its own.
		button.m_5691_();
		// One tick lets the sent message reach its handler; afterwards the player's open menu is
		// still the gnawer's.
		host.tick();
		assertInstanceOf(GnawerGuiMenu.class, player.f_36096_);
	}
}
