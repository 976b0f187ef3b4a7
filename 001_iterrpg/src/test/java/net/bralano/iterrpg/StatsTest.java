/*
 * Tests stat progression. Damage the player deals or takes adds per-stat experience in the player
 * variables. Reaching the threshold raises a stat attribute and updates the attributes derived
 * from it, the statcalc and statreset commands recompute or zero these values, and the offering
 * altar screen sells multipliers for coins and levels. Each test boots its own host. The helpers
 * read the capability (null when absent), read or set attribute values, spawn a mob at (2, 64, 0)
 * and open the altar through SealsTest's block-use helper. Experience is read straight after each
 * hit, while the multiplier purchases go through client button presses and then the variables are
 * checked.
 */
package net.bralano.iterrpg;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.StandInHost;

import net.bralano.iterrpg.client.gui.SkillIdolGuiScreen;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.procedures.EtherCellDisplay10Procedure;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.bralano.iterrpg.init.IterRpgModAttributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StatsTest {
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	static IterRpgModVariables.PlayerVariables vars(Player player) {
		// Unlike ManaTest's lookup this returns null when the capability is missing, so a failure
		// surfaces later as a NullPointerException at the caller.
		return player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static double value(LivingEntity entity, Attribute attribute) {
		return entity.m_21051_(attribute).m_22135_();
	}

	static void setBase(LivingEntity entity, Attribute attribute, double base) {
		// This changes only the base; the bonuses derived from it stay as they are until statcalc
		// recomputes them.
		entity.m_21051_(attribute).m_22100_(base);
	}

	static LivingEntity silverfish(ServerPlayer player) {
		// The mob spawns at (2, 64, 0), the same spot where SealsTest's helper places blocks.
		return EntityType.f_20523_.m_262496_((ServerLevel) player.m_9236_(), new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void hurtingMobsLevelsAStatAndBeingHurtLevelsVitality() {
		host.takeNewMessages();
		LivingEntity mob = null;
		String levelUp = null;
		// The loop stops after 20 hits or as soon as an action-bar message shows up, and respawns
		// the mob whenever it has died.
		for (int hit = 0; hit < 20 && levelUp == null; hit++) {
			if (mob == null || mob.m_21224_())
				mob = silverfish(player);
			// The field is reset before every hit so that each hit of 40 counts.
			mob.f_19802_ = 0;
			mob.m_6469_(player.m_269291_().m_269075_(player), 40);
			for (String line : host.takeNewMessages())
				if (line.startsWith("[action bar]"))
					levelUp = line;
			if (levelUp == null)
				assertEquals(40 * (hit + 1), vars(player).experience_str, 1e-9);
		}
		// 300 experience at level 0: the eighth hit of 40 levels strength up.
		assertEquals("[action bar] iterpg.stat.levelup1attribute.iter_rpg.stat_strengthiterpg.stat.levelup21", levelUp);
		assertEquals(1, value(player, STATSTRENGTH.get()));
		assertEquals(0, vars(player).experience_str);
		assertEquals(1, value(player, Attributes.f_22281_), 1e-9);
		// The mob hits back: 299 + 1 reaches the vitality threshold and the bonuses follow at once.
		vars(player).experience_vit = 299;
		LivingEntity attacker = mob.m_21224_() ? silverfish(player) : mob;
		player.m_6469_(player.m_269291_().m_269333_(attacker), 1);
		assertEquals(1, value(player, STATVITALITY.get()));
		assertEquals(0, vars(player).experience_vit);
		// Vitality 1 adds 0.4 to one attribute, 20 to 20.4, and gives 0.1 on the other.
		assertEquals(20.4, value(player, Attributes.f_22276_), 1e-9);
		assertEquals(0.1, value(player, Attributes.f_22285_), 1e-9);
	}

	@Test
	void experienceGoesToTheStatTheDamageTypeNames() {
		LivingEntity mob = silverfish(player);
		ResourceKey<DamageType> arcane = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"));
		Entity missile = IterRpgModEntities.MAGIC_MISSILE.get().m_20615_(player.m_9236_());
		// damage type, direct entity, then the str, dex and wis experience a hit of 6 gives
		Object[][] hits = { { DamageTypes.f_268714_, player, 3, 3, 0 }, { DamageTypes.f_268739_, player, 0, 6, 0 }, { arcane, player, 0, 0, 6 }, { DamageTypes.f_268739_, missile, 0, 0, 6 } };
		for (Object[] hit : hits) {
			@SuppressWarnings("unchecked")
			ResourceKey<DamageType> type = (ResourceKey<DamageType>) hit[0];
			IterRpgModVariables.PlayerVariables variables = vars(player);
			// All three counters are reset for each row, so each row's expected values stand on
			// their own.
			variables.experience_str = variables.experience_dex = variables.experience_wis = 0;
			// Health is set to 8 for each row, so a hit of 6 never kills the mob and every row
			// hits the same mob.
			mob.m_21153_(8);
			mob.f_19802_ = 0;
			// The source is built from hit[0] as the damage type, hit[1] as the direct entity and
			// the player as the cause.
			mob.m_6469_(player.m_269291_().m_268998_(type, (Entity) hit[1], player), 6);
			// A player's direct hit of the first type splits 6 as 3 and 3, while a missile as the
			// direct entity turns the type that otherwise gives dexterity into wisdom.
			assertEquals(List.of(hit[2], hit[3], hit[4]), List.of((int) variables.experience_str, (int) variables.experience_dex, (int) variables.experience_wis), type + " " + hit[1]);
		}
		// A hit below 0.025 gives nothing.
		vars(player).experience_str = 0;
		mob.f_19802_ = 0;
		mob.m_6469_(player.m_269291_().m_269075_(player), 0.02f);
		assertEquals(0, vars(player).experience_str);
	}

	@Test
	void statcalcAppliesTheFormulasAndARerunReplacesThem() {
		setBase(player, STATSTRENGTH.get(), 20);
		for (Attribute stat : List.of(STATDEXTERITY.get(), STATVITALITY.get(), STATWISDOM.get()))
			setBase(player, stat, 10);
		vars(player).multiplier_str = 5;
		// Both runs must give the same values, which shows a rerun replaces its bonuses instead of
		// stacking them.
		for (int run = 0; run < 2; run++) {
			host.runCommand("statcalc");
			// Strength 20 with multiplier 5 is 23: (1 + 0.575) * 1.23.
			assertEquals(1.575 * 1.23, value(player, Attributes.f_22281_), 1e-9);
			assertEquals(0.1 * 1.1, value(player, Attributes.f_22279_), 1e-9);
			assertEquals(4 * 1.1, value(player, Attributes.f_22283_), 1e-9);
			// Vitality 10 gives 20 + 10 × 0.4 = 24 and 10 × 0.1 = 1, the same rates seen at
			// vitality 1.
			assertEquals(24, value(player, Attributes.f_22276_), 1e-9);
			assertEquals(1, value(player, Attributes.f_22285_), 1e-9);
			assertEquals(0.04, value(player, ITEMREGENERATION.get()), 1e-9);
			assertEquals(1.2, value(player, BASEETHERBURNOUTDISSIPATION.get()), 1e-9);
			// Wisdom 10 with multiplier 0 gives a threshold of 100 + 2 × 10 = 120.
			assertEquals(120, value(player, BASEETHERBURNOUTTHRESHOLD.get()), 1e-9);
			assertEquals(1.25, value(player, SPELLCASTINGPOWER.get()), 1e-9);
			assertEquals(0.975, value(player, SPELLCOOLDOWN.get()), 1e-9);
		}
		// The player tick dissipates 1.2 burnout a second, and the ether cells divide by the threshold of 120.
		vars(player).EtherBurnout = 110;
		// Twenty ticks is one second, so burnout drops from 110 to 110 − 1.2 = 108.8.
		host.tick(20);
		assertEquals(108.8, vars(player).EtherBurnout, 1e-9);
		assertEquals(120, vars(player).EtherBurnoutThreshold, 1e-9);
		// At 108.8 of 120 the tenth cell stays dark, whereas burnout 100 lit it in SpellsTest
		// against the default threshold.
		assertFalse(EtherCellDisplay10Procedure.execute(player));
	}

	@Test
	void statresetZeroesTheStatsButLeavesTheBonusesUntilStatcalc() {
		setBase(player, STATSTRENGTH.get(), 20);
		// statcalc runs first so the strength-20 bonus exists before the reset.
		host.runCommand("statcalc");
		IterRpgModVariables.PlayerVariables variables = vars(player);
		variables.multiplier_str = variables.multiplier_dex = variables.multiplier_wis = variables.multiplier_vit = 4;
		variables.experience_str = variables.experience_dex = variables.experience_wis = variables.experience_vit = 50;
		host.runCommand("statreset");
		assertEquals(0, variables.multiplier_str + variables.multiplier_dex + variables.multiplier_wis + variables.multiplier_vit + variables.experience_str + variables.experience_dex + variables.experience_wis + variables.experience_vit);
		assertEquals(0, value(player, STATSTRENGTH.get()));
		// The old strength bonus stays at 1.8 until the next statcalc brings it back to the stat-0
		// value of 1.
		assertEquals(1.8, value(player, Attributes.f_22281_), 1e-9);
		host.runCommand("statcalc");
		assertEquals(1, value(player, Attributes.f_22281_), 1e-9);
		// Logging in again keeps the stats.
		setBase(player, STATWISDOM.get(), 7);
		variables.multiplier_wis = 2;
		// Posting the event directly runs the mod's login handling without reconnecting.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(7, value(player, STATWISDOM.get()));
		assertEquals(2, variables.multiplier_wis);
	}

	// A player uses a placed offering altar.
	static SkillIdolGuiScreen openIdol(ServerPlayer player) {
		// Using the altar opens the skill idol screen; the cast fails if a different screen is
		// shown.
		return (SkillIdolGuiScreen) SealsTest.use(player, IterRpgModBlocks.OFFERING_ALTAR.get());
	}

	@Test
	void theSkillIdolSellsAMultiplierForCoinsAndLevels() {
		setBase(player, STATWISDOM.get(), 10);
		vars(player).multiplier_wis = 10;
		vars(player).PlayerCoinAmount = 100;
		// With 50 levels and 100 coins, buying at multiplier 10 costs 40 of each, leaving 10
		// levels and 60 coins.
		player.m_6749_(50);
		SkillIdolGuiScreen screen = openIdol(player);
		List<Button> buttons = screen.hostWidgets(Button.class);
		// buttons: 0 proceed, then strength, dexterity, wisdom, vitality
		buttons.get(3).m_5691_();
		assertEquals(3, vars(player).statselected);
		buttons.get(0).m_5691_();
		assertEquals(10, player.f_36078_);
		assertEquals(60, vars(player).PlayerCoinAmount, 1e-9);
		assertEquals(11, vars(player).multiplier_wis);
		// The threshold is recomputed at once: wisdom 10 at multiplier 11 gives 100 + 20 × 1.33.
		assertEquals(100 + 2 * 10 * 1.33, value(player, BASEETHERBURNOUTTHRESHOLD.get()), 1e-9);
		List<String> drawn = Minecraft.m_91087_().hostRenderScreen().hostDrawn;
		// The screen shows the new multiplier against the cap of 25 and the next price, 44 coins
		// and 44 levels.
		assertTrue(drawn.contains("text iterpg.gui.offering.wis: 11/25 7 131"), drawn.toString());
		assertTrue(drawn.contains("text iterpg.gui.offering.coin: 44 7 145"), drawn.toString());
		assertTrue(drawn.contains("text iterpg.gui.offering.xp: 44 7 159"), drawn.toString());
	}

	@Test
	void theSkillIdolRefusesWithoutCoinsOrLevelsAndAtTheCap() {
		SkillIdolGuiScreen screen = openIdol(player);
		List<Button> buttons = screen.hostWidgets(Button.class);
		vars(player).statselected = 1;
		// Button 4 leaves statselected at 0, the selection the purchase attempts below act on.
		buttons.get(4).m_5691_();
		assertEquals(0, vars(player).statselected);
		// Vitality at 0 costs 7 coins and 7 levels: 6 coins, then 6 levels, then the cap of 25.
		double[][] tries = { { 6, 7, 0 }, { 7, 6, 0 }, { 500, 500, 25 } };
		// Each row gives coins, levels and the vitality multiplier, and every attempt must leave
		// all three unchanged.
		for (double[] attempt : tries) {
			vars(player).PlayerCoinAmount = attempt[0];
			player.f_36078_ = (int) attempt[1];
			vars(player).multiplier_vit = attempt[2];
			buttons.get(0).m_5691_();
			assertEquals(attempt[0], vars(player).PlayerCoinAmount);
			assertEquals((int) attempt[1], player.f_36078_);
			assertEquals(attempt[2], vars(player).multiplier_vit);
		}
	}
}
