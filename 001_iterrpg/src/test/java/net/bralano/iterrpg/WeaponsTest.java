/*
 * Runs the mod's weapons, a drink, a spell scroll, wings and bows on a StandInHost and checks the
 * resulting effects, health, entity counts and player variables. boot() sets up the host before
 * every test. Each case spawns its own 10-health mob with dummy and strikes it through hit, which
 * runs a melee hit's two halves in a fixed order. Time passes only through host.tick, so every
 * delay in the mod's code is counted in the ticks a test asks for. In the loops, each case calls
 * m_146870_ on its mob before the next dummy is spawned at the same spot.
 */
package net.bralano.iterrpg;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.RegistryObject;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.CuriosApi;

import net.bralano.iterrpg.entity.EchoAftermathEntity;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.procedures.EchoArrowHitProcedure;
import net.bralano.iterrpg.procedures.EchoArrowTickProcedure;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WeaponsTest {
	/**
	 * Reassigned by boot before every test; the tests keep no other state between runs.
	 */
	StandInHost host;
	/**
	 * The host's player: every hit, drink, draw and flap in these tests goes through it.
	 */
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	// A mob next to the player: 10 health, no armour, no behaviour of its own.
	static LivingEntity dummy(StandInHost host, double dy) {
		ServerPlayer player = host.player();
		// Spawned one block along +x from the player with the COMMAND spawn type; its exact
		// position is set on the next line.
		LivingEntity mob = IterRpgModEntities.DAMAGE_TEST.get().m_262496_((ServerLevel) player.m_9236_(), BlockPos.m_274561_(player.m_20185_() + 1, player.m_20186_(), player.m_20189_()), MobSpawnType.COMMAND);
		// Placed at exact coordinates so dy can raise it off the ground; the stormcaller test uses
		// dy 3 for its airborne mob.
		mob.m_6034_(player.m_20185_() + 1, player.m_20186_() + dy, player.m_20189_());
		return mob;
	}

	// What a player's melee hit does: the target is hurt by the player, then the held stack's hurtEnemy runs.
	static void hit(ServerPlayer player, ItemStack stack, LivingEntity target, float damage) {
		// The weapon goes into the main hand first, as in a real attack, where it is already held
		// when the target is hurt.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The amount is passed in by the caller, not computed from the item.
		target.m_6469_(player.m_269291_().m_269075_(player), damage);
		// Order matters: the item's hook sees a target that is already damaged, and the spear
		// test's health figures depend on that.
		stack.m_41640_(target, player);
	}

	@Test
	void stormcallerHoldsAGroundedMobAndSlamsAnAirborneOne() {
		LivingEntity grounded = dummy(host, 0);
		// The ground state is set directly, so the branch the hit takes depends on this flag and
		// not on physics.
		grounded.m_6853_(true);
		hit(player, new ItemStack(IterRpgModItems.STORMCALLER.get()), grounded, 4);
		// A grounded mob gets both effects: 30 is read from the first and 2 from the second.
		assertEquals(30, grounded.m_21124_(MobEffects.f_19591_).m_19557_());
		assertEquals(2, grounded.m_21124_(MobEffects.f_19620_).m_19564_());
		grounded.m_146870_();

		LivingEntity airborne = dummy(host, 3);
		airborne.m_6853_(false);
		// Three blocks up and flagged airborne, the mob takes the other branch: no first effect,
		// and 0 rather than 2 on the second.
		hit(player, new ItemStack(IterRpgModItems.STORMCALLER.get()), airborne, 4);
		assertFalse(airborne.m_21023_(MobEffects.f_19591_));
		assertEquals(0, airborne.m_21124_(MobEffects.f_19620_).m_19564_());
		// Baseline height, taken before any tick, for the lift and slam checks.
		double start = airborne.m_20186_();
		// After 5 ticks, a delayed step has set about 0.25 on the f_82480_ component, but the mob
		// has not yet risen more than 0.01 above start.
		host.tick(5);
		assertEquals(0.25, airborne.m_20184_().f_82480_, 0.1);
		assertTrue(airborne.m_20186_() <= start + 0.01, "not lifted before the 5th tick's work ran");
		// Ten more ticks (15 in all) reach the second delayed step, which sets 8 on f_19789_ and
		// -1 on f_82480_ once the mob is above start.
		host.tick(10);
		assertEquals(8, airborne.f_19789_, 1e-6);
		assertEquals(-1, airborne.m_20184_().f_82480_, 1e-6);
		double top = airborne.m_20186_();
		assertTrue(top > start, "lifted between the two delays");
		// One more tick lets the -1 act, so the height drops below top.
		host.tick();
		assertTrue(airborne.m_20186_() < top, "slammed down");
	}

	@Test
	void anEchoArrowLaunchesOneAftermathHoweverOftenItHits() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		// A rock projectile serves as the arrow; the test gives it motion and passes it to the two
		// procedures.
		Entity arrow = IterRpgModEntities.ROCK_PROJECTILE.get().m_20615_(level);
		// Motion along +x is set before the tick procedure runs with height 100.
		arrow.m_20256_(new Vec3(1, 0, 0));
		EchoArrowTickProcedure.execute(level, 0, 100, 0, arrow);
		// The hit procedure runs twice on the same arrow. After 20 ticks the level must hold
		// exactly one EchoAftermathEntity, so the second call adds none.
		EchoArrowHitProcedure.execute(level, arrow);
		EchoArrowHitProcedure.execute(level, arrow);
		host.tick(20);
		assertEquals(1, level.hostEntities().stream().filter(e -> e instanceof EchoAftermathEntity).count());
	}

	@Test
	void eachSpearPiercesByItsTag() {
		// Pierce bonus per spear; the golden spear adds 0.0, so only the hit's own damage shows.
		Map<RegistryObject<Item>, Double> pierce = Map.of(IterRpgModItems.STONE_SPEAR, 1.0, IterRpgModItems.IRON_SPEAR, 1.2, IterRpgModItems.GOLDEN_SPEAR, 0.0,
				IterRpgModItems.DIAMOND_SPEAR, 1.4, IterRpgModItems.NETHERITE_SPEAR, 1.6);
		pierce.forEach((spear, bonus) -> {
			LivingEntity mob = dummy(host, 0);
			// Damage is 1 plus the item's m_43299_ value.
			float damage = 1 + ((SwordItem) spear.get()).m_43299_();
			hit(player, new ItemStack(spear.get()), mob, damage);
			// Expected health is 10 - damage - bonus. For example, if m_43299_ gave 3, a stone
			// spear would deal 4 and leave 10 - 4 - 1.0 = 5.
			assertEquals(10 - damage - bonus, mob.m_21223_(), 1e-4, spear.getId().toString());
			mob.m_146870_();
		});
		// Health not above the bonus is left alone: no direct write, and the generic hurt is swallowed by the hit's frames.
		LivingEntity weak = dummy(host, 0);
		// Iron spear, 4.5 damage: 5.2 - 4.5 = 0.7, which is not above the 1.2 bonus, so the bonus
		// is skipped and 0.7 remains.
		weak.m_21153_(5.2f);
		hit(player, new ItemStack(IterRpgModItems.IRON_SPEAR.get()), weak, 4.5f);
		assertEquals(0.7f, weak.m_21223_(), 1e-4);
		weak.m_146870_();
	}

	@Test
	void spiderMeadGivesHasteAndTheMugBack() {
		// A stack of one is the last drink, so finishing it hands back a mug in its place.
		ItemStack last = new ItemStack(IterRpgModItems.SPIDER_MEAD_MUG.get());
		player.m_21008_(InteractionHand.MAIN_HAND, last);
		ItemStack result = last.m_41671_(player.m_9236_(), player);
		assertTrue(result.m_150930_(IterRpgModItems.MUG.get()));
		MobEffectInstance haste = player.m_21124_(MobEffects.f_19598_);
		assertEquals(1200, haste.m_19557_());
		assertEquals(0, haste.m_19564_());
		// Not the last drink: the stack stays in hand and the mug goes to the inventory; in creative no mug at all.
		ItemStack two = new ItemStack(IterRpgModItems.SPIDER_MEAD_MUG.get(), 2);
		// With two, the same stack object comes back (ItemStack does not override equals), now
		// holding one.
		assertEquals(two, two.m_41671_(player.m_9236_(), player));
		assertEquals(1, two.m_41613_());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(IterRpgModItems.MUG.get())));
		// Clearing the inventory keeps the survival mug from passing the creative check below.
		player.m_150109_().m_6211_();
		// Switches the player to creative, as the comment above describes, by setting f_35937_.
		player.m_150110_().f_35937_ = true;
		ItemStack creative = new ItemStack(IterRpgModItems.SPIDER_MEAD_MUG.get(), 2);
		creative.m_41671_(player.m_9236_(), player);
		// In creative the count stays at 2 and no mug reaches the inventory.
		assertEquals(2, creative.m_41613_());
		assertFalse(player.m_150109_().m_36063_(new ItemStack(IterRpgModItems.MUG.get())));
	}

	@Test
	void gustScrollTooltipShowsItsQuality() {
		ItemStack scroll = new ItemStack(IterRpgModItems.SPELL_GUST.get());
		CompoundTag tag = new CompoundTag();
		// level 2 on the tag shows up as 2 in both the quality line and the mana line.
		tag.m_128347_("level", 2);
		scroll.m_41751_(tag);
		// Lines come back as their translation keys, so the test compares keys. subList skips the
		// first line.
		List<String> lines = scroll.m_41651_(player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
		assertEquals(List.of("iterpg.spell.gust", " ", "iterpg.spell.domain.elemental", "iterpg.spell.level.basic", "iterpg.spell.quality.2", "iterpg.spell.mana.2", "iterpg.spell.desc.gust"), lines.subList(1, lines.size()));
		ItemStack plain = new ItemStack(IterRpgModItems.SPELL_GUST.get());
		// With no tag at all, the quality line reads 0.
		assertTrue(plain.m_41651_(player, TooltipFlag.f_256752_).stream().map(Component::getString).toList().contains("iterpg.spell.quality.0"));
	}

	@Test
	void festeringWingsGiveAFlapBackOnTheGround() {
		IterRpgModVariables.PlayerVariables vars = player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The wings are equipped in the back slot through CuriosApi.hostEquip.
		CuriosApi.hostEquip(player, "back", new ItemStack(IterRpgModItems.FESTERING_WINGS.get()));
		// The test writes flaps_left directly so each tick's effect is clear: an airborne tick
		// gives nothing back, and a grounded tick raises 0 to 1.
		vars.flaps_left = 0;
		player.m_6853_(false);
		host.tick();
		assertEquals(0, vars.flaps_left, 1e-9);
		player.m_6853_(true);
		host.tick();
		assertEquals(1, vars.flaps_left, 1e-9);
	}

	@Test
	void eachBowDrawsAndAutomaticShootsAnArrowAtItsThreshold() {
		IterRpgModVariables.PlayerVariables vars = player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The pull property registered for the bloodbranch as iter_rpg:bloodbranch_pull, read
		// after each tick below.
		ClampedItemPropertyFunction pull = ItemProperties.m_117829_(IterRpgModItems.BLOODBRANCH.get(), new ResourceLocation("iter_rpg:bloodbranch_pull"));
		ItemStack arrows = new ItemStack(Items.f_42412_, 5);
		// Five arrows in slot 9, one for each of the five bows; the final check needs all of them
		// spent.
		player.m_150109_().f_35974_.set(9, arrows);
		player.m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22100_(10);
		// Facing +x, at the mob next to the player.
		player.m_146922_(-90);
		// Draw length in ticks for each bow; the automatic shot fires on the tick that reaches it.
		Map<RegistryObject<Item>, Integer> thresholds = Map.of(IterRpgModItems.BLOODBRANCH, 37, IterRpgModItems.DRIFTBOW, 22, IterRpgModItems.FIRESTARTER, 22, IterRpgModItems.RECURVE_BOW, 22,
				IterRpgModItems.SACRED_BOW, 42);
		thresholds.forEach((bow, threshold) -> {
			String id = bow.getId().toString();
			LivingEntity mob = dummy(host, 0);
			// Reset for each bow, so experience_dex holds only this bow's arrow hit.
			vars.experience_dex = 0;
			ItemStack stack = new ItemStack(bow.get());
			// AUTOMATIC at level 1 makes the bow fire on its own, so the test never releases it.
			stack.m_41663_(IterRpgModEnchantments.AUTOMATIC.get(), 1);
			player.m_21008_(InteractionHand.MAIN_HAND, stack);
			stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
			List<Float> pulls = new ArrayList<>();
			// Ticks 1 to threshold-1, sampling the pull after each one; index i holds tick i+1.
			for (int tick = 1; tick < threshold; tick++) {
				host.tick();
				pulls.add(pull.m_142187_(stack, null, player, 0));
			}
			// One tick short of the threshold, m_21252_ reads threshold-1. The next tick fires,
			// and the player stops using the bow.
			assertEquals(threshold - 1, player.m_21252_(), id);
			host.tick();
			assertFalse(player.m_6117_(), id);
			// Two more ticks pass before the damage to the mob is read.
			host.tick(2);
			// A full draw: the arrow's hit (6, or 7 with its spread) is all Dexterity experience, and DEX 10 adds 0.5 + a fifth of it.
			double hit = vars.experience_dex;
			assertTrue(hit >= 6, id);
			// With a hit of 6, the expected health is 10 - 6 - 0.5 - 6/5 = 2.3.
			assertEquals(10 - hit - 0.5 - hit / 5, mob.m_21223_(), 1e-4, id);
			if (bow == IterRpgModItems.BLOODBRANCH)
				assertEquals(List.of(0f, 1f, 2f, 3f), List.of(pulls.get(8), pulls.get(9), pulls.get(19), pulls.get(29)));
			mob.m_146870_();
		});
		// All five arrows are spent, one per bow.
		assertTrue(arrows.m_41619_());
	}
}
