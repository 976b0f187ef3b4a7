package net.bralano.iterrpg;

import net.minecraftforge.fml.loading.StandInHost;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

import net.bralano.iterrpg.entity.GoblinWarriorEntity;
import net.bralano.iterrpg.entity.HobgoblinEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GoblinsTest {
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	// The weapon a goblin warrior carries, and the layer texture its renderer draws for it.
	static final Map<String, String> WEAPONS = Map.of("butcherer", "humies_butchering_knife", "iron_dagger", "iron_shortsword", "stone_dagger", "goblin_stone_dagger", "stone_spear", "goblin_stone_spear", "gobsteel_axe", "goblin_gobsteel_axe");

	/**
	 * Spawns at y 64, z 0, on the given x.
	 */
	static <T extends Mob> T spawn(StandInHost host, EntityType<T> type, int x) {
		return type.m_262496_(host.server().m_129783_(), new BlockPos(x, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	// The player-targeting goal: priority 3 of the target selector, as the goblins register it.
	static Goal playerGoal(Mob mob) {
		// Throws if the mob has no goal at priority 3.
		return mob.f_21346_.m_148105_().stream().filter(w -> w.m_26012_() == 3).findFirst().get().m_26015_();
	}

	@Test
	void aHobgoblinHuntsAPlayerOnlyWhileNoTruceRuns() {
		HobgoblinEntity hobgoblin = spawn(host, IterRpgModEntities.HOBGOBLIN.get(), 4);
		// Its spawn remembers the camp.
		assertEquals(hobgoblin.m_20185_(), hobgoblin.getPersistentData().m_128459_("campx"));
		assertEquals(hobgoblin.m_20189_(), hobgoblin.getPersistentData().m_128459_("campz"));
		Goal hunt = playerGoal(hobgoblin);
		host.tick();
		assertTrue(hunt.m_8036_());
		hunt.m_8056_();
		assertSame(player, hobgoblin.m_5448_());
		assertTrue(hunt.m_8045_());
		// A paid truce (the "otcup" timer CoinGiveProcedure sets) drops the chase and keeps it off.
		hobgoblin.getPersistentData().m_128347_("otcup", 40);
		assertFalse(hunt.m_8045_());
		hunt.m_8041_();
		assertNull(hobgoblin.m_5448_());
		host.tick(39);
		// Each tick lowers the truce timer by one: 40 - 39 leaves 1.
		assertEquals(1, hobgoblin.getPersistentData().m_128459_("otcup"));
		assertFalse(hunt.m_8036_());
		// The truce runs out with the ticks, and the hobgoblin hunts again.
		host.tick(3);
		// Three more ticks stop the timer at 0 rather than below it.
		assertEquals(0, hobgoblin.getPersistentData().m_128459_("otcup"));
		assertTrue(hunt.m_8036_());
		// A hit ends a running truce at once.
		hobgoblin.getPersistentData().m_128347_("otcup", 500);
		// Damage from a player's attack source.
		hobgoblin.m_6469_(hobgoblin.m_9236_().m_269111_().m_269075_(player), 1);
		assertEquals(0, hobgoblin.getPersistentData().m_128459_("otcup"));
		assertTrue(hunt.m_8036_());
	}

	@Test
	void aGoblinWarriorCarriesAWeaponAndTheRendererDrawsIt() {
		GoblinWarriorEntity warrior = spawn(host, IterRpgModEntities.GOBLIN_WARRIOR.get(), 4);
		// The weapon is rolled into the synced data, which the client's renderer reads through the conditions.
		String rolled = warrior.m_20088_().m_135370_(GoblinWarriorEntity.DATA_weapon);
		assertTrue(WEAPONS.containsKey(rolled), rolled);
		assertEquals(List.of("goblin_warrior", WEAPONS.get(rolled)), DwarvesTest.layers(warrior));
		for (Map.Entry<String, String> weapon : WEAPONS.entrySet()) {
			warrior.m_20088_().m_135381_(GoblinWarriorEntity.DATA_weapon, weapon.getKey());
			assertEquals(List.of("goblin_warrior", weapon.getValue()), DwarvesTest.layers(warrior));
		}
	}

	// CoinsTest pays a goblin; here each goblin kind's own interact and hunt goal, and the war branch.
	@Test
	void goblinsAtPeaceTakeACoinAndStopHunting() {
		for (EntityType<? extends Mob> type : List.of(IterRpgModEntities.GOBLIN.get(), IterRpgModEntities.GOBLIN_WARRIOR.get())) {
			Mob goblin = spawn(host, type, 4);
			ItemStack coins = new ItemStack(IterRpgModItems.COIN.get(), 3);
			player.m_21008_(InteractionHand.MAIN_HAND, coins);
			// While war is 2 the goblin refuses the coin: the stack stays at 3 and the hunt can
			// still start.
			goblin.getPersistentData().m_128347_("war", 2);
			goblin.m_6096_(player, InteractionHand.MAIN_HAND);
			assertEquals(3, coins.m_41613_());
			assertTrue(playerGoal(goblin).m_8036_());
			goblin.getPersistentData().m_128347_("war", 0);
			// At war 0 exactly one coin is taken and the hunt is switched off.
			goblin.m_6096_(player, InteractionHand.MAIN_HAND);
			assertEquals(2, coins.m_41613_());
			assertFalse(playerGoal(goblin).m_8036_());
			// Removed so that the next kind, spawned on the same spot, is tested alone.
			goblin.m_146870_();
		}
	}
}
