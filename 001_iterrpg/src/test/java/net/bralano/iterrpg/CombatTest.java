/*
 * Tests combat hooks on a booted host: the dexterity bonus on ranged hits, the regeneration
 * attribute, the automatic enchantment on a drawn bow, spear reach modifiers, the ametrine set
 * trading hits for burnout and helmet cooldown, and the elemental sets' attack passive and set
 * bonus. Shared helpers spawn a fresh mob of one fixed type at a given x and y 64, dress any
 * entity in four armour pieces, and measure one hit from full health. Results are read back from
 * the player variables capability, item tags, persistent data and active effects. A new host and
 * player are booted before each test.
 */
package net.bralano.iterrpg;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.loading.StandInHost;

import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CombatTest {
	/**
	 * Both fields are replaced in boot before every test.
	 */
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	static IterRpgModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Every call spawns a new mob at block (x, 64, 0) in the player's level, so a test calling it
	 * twice gets two separate targets.
	 */
	static LivingEntity mob(StandInHost host, double x) {
		ServerLevel level = (ServerLevel) host.player().m_9236_();
		return EntityType.f_20523_.m_262496_(level, BlockPos.m_274561_(x, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Each slot gets a new stack, replacing what the wearer had; suppliers let the registry
	 * objects be passed in and resolved only here.
	 */
	static void wear(LivingEntity wearer, Supplier<Item> head, Supplier<Item> chest, Supplier<Item> legs, Supplier<Item> feet) {
		wearer.m_8061_(EquipmentSlot.HEAD, new ItemStack(head.get()));
		wearer.m_8061_(EquipmentSlot.CHEST, new ItemStack(chest.get()));
		wearer.m_8061_(EquipmentSlot.LEGS, new ItemStack(legs.get()));
		wearer.m_8061_(EquipmentSlot.FEET, new ItemStack(feet.get()));
	}

	@Test
	void aPlayerWithDexterityShootsAMob() {
		// The base value is set to 10, the DEX figure that the worked bonus below uses.
		player.m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22100_(10);
		LivingEntity target = mob(host, 6);
		float before = target.m_21223_();
		// The rock starts at x 0, moves 3 on x each tick and the target stands at x 6, so three
		// ticks are enough for it to reach the target.
		AbstractArrow rock = IterRpgModEntities.ROCK_PROJECTILE.get().m_20615_(player.m_9236_());
		rock.m_5602_(player);
		rock.m_6034_(0, 64, 0);
		rock.m_20256_(new Vec3(3, 0, 0));
		player.m_9236_().m_7967_(rock);
		host.tick(3);
		// The rock hits for 6; DEX 10 adds 0.05*10 + 6/50*10 = 1.7 as a second hit of the shipped damage type iter_rpg:bonus_damage.
		assertEquals(before - 7.7f, target.m_21223_(), 1e-4);
	}

	@Test
	void aHurtPlayerWithTheRegenerationAttributeIsTicked() {
		player.m_21051_(IterRpgModAttributes.ITEMREGENERATION.get()).m_22100_(1);
		// With the attribute at 1 the heal must come between tick 19 and tick 21, which matches
		// the 20 points the message names at 1 a tick.
		player.m_21153_(10);
		host.tick(19);
		assertEquals(10, player.m_21223_(), 1e-4);
		host.tick(2);
		assertTrue(player.m_21223_() > 10, "healed after 20 points of regeneration");
		// Back at full value, a single tick must reset the RegenTick counter to 0.
		player.m_21153_(player.m_21233_());
		host.tick(1);
		assertEquals(0, vars(player).RegenTick);
	}

	@Test
	void theAutomaticEnchantmentReleasesADrawnBow() {
		ItemStack bow = new ItemStack(Items.f_42411_);
		bow.m_41663_(IterRpgModEnchantments.AUTOMATIC.get(), 1);
		player.m_21008_(InteractionHand.MAIN_HAND, bow);
		// The bow is drawn from tick 0: still in use after 21 ticks, released at the 22nd.
		player.m_6672_(InteractionHand.MAIN_HAND);
		host.tick(21);
		assertTrue(player.m_6117_());
		host.tick(1);
		assertFalse(player.m_6117_(), "released at 22 ticks");
		// Sneaking, the same draw must still be held at 30 ticks, well past the 22-tick release.
		player.m_20260_(true);
		player.m_6672_(InteractionHand.MAIN_HAND);
		host.tick(30);
		assertTrue(player.m_6117_(), "sneaking keeps the draw");
	}

	@Test
	void aSpearReportsItsReachModifier() {
		// Each spear gives one reach modifier in the main hand, 1.25 and 1.75, and none in the off
		// hand.
		assertEquals(List.of(1.25), reach(IterRpgModItems.IRON_SPEAR.get(), EquipmentSlot.MAINHAND));
		assertEquals(List.of(1.75), reach(IterRpgModItems.ETERNAL_TORRENT.get(), EquipmentSlot.MAINHAND));
		assertEquals(List.of(), reach(IterRpgModItems.IRON_SPEAR.get(), EquipmentSlot.OFFHAND));
	}

	/**
	 * Collects the amounts of the stack's ENTITY_REACH modifiers for the slot, and yields an empty
	 * list when the slot has none.
	 */
	static List<Double> reach(Item item, EquipmentSlot slot) {
		return new ItemStack(item).hostAttributeModifiers(slot).getOrDefault(ForgeMod.ENTITY_REACH.get(), List.of()).stream().map(AttributeModifier::m_22218_).toList();
	}

	@Test
	void aPlayerInTheFullAmetrineSetIsHit() {
		wear(player, IterRpgModItems.AMETRINE_HELMET, IterRpgModItems.AMETRINE_CHESTPLATE, IterRpgModItems.AMETRINE_LEGGINGS, IterRpgModItems.AMETRINE_BOOTS);
		LivingEntity attacker = mob(host, 1);
		// A 6-point hit must take only 1.5, leaving 20 - 1.5 = 18.5, raise EtherBurnout to 12 and
		// put the helmet on cooldown.
		player.m_6469_(player.m_269291_().m_269333_(attacker), 6);
		assertEquals(20 - 1.5f, player.m_21223_(), 1e-4);
		assertEquals(12, vars(player).EtherBurnout);
		assertTrue(player.m_36335_().m_41519_(IterRpgModItems.AMETRINE_HELMET.get()));
		// A hit above 10 is not absorbed.
		player.m_21153_(20);
		// The helmet cooldown is cleared along with f_19802_ so that only the above-10 rule
		// decides the next hit.
		player.f_19802_ = 0;
		player.m_36335_().m_41527_(IterRpgModItems.AMETRINE_HELMET.get());
		player.m_6469_(player.m_269291_().m_269333_(attacker), 12);
		// The 12-point hit lands in full, 20 - 12 = 8, and burnout stays at 12.
		assertEquals(8, player.m_21223_(), 1e-4);
		assertEquals(12, vars(player).EtherBurnout);
		// Two more absorbed hits take burnout to 36, past a quarter of the threshold; it dissipates 1 a second, and the set absorbs again.
		for (int hit = 0; hit < 2; hit++) {
			player.f_19802_ = 0;
			player.m_36335_().m_41527_(IterRpgModItems.AMETRINE_HELMET.get());
			player.m_6469_(player.m_269291_().m_269333_(attacker), 6);
		}
		// Each absorbed 6-point hit adds 12: 12 + 12 + 12 = 36.
		assertEquals(36, vars(player).EtherBurnout);
		// At 1 a second, 36 burnout needs 36 × 20 = 720 ticks, so 740 ticks gives a margin and
		// must reach 0.
		host.tick(740);
		assertEquals(0, vars(player).EtherBurnout);
		player.f_19802_ = 0;
		player.m_6469_(player.m_269291_().m_269333_(attacker), 6);
		// Burnout rising from 0 back to 12 shows the set absorbs again once it has dissipated.
		assertEquals(12, vars(player).EtherBurnout);
		// A mob in the set has no cooldowns or burnout to trade: it takes the hit whole.
		LivingEntity armoured = mob(host, 3);
		wear(armoured, IterRpgModItems.AMETRINE_HELMET, IterRpgModItems.AMETRINE_CHESTPLATE, IterRpgModItems.AMETRINE_LEGGINGS, IterRpgModItems.AMETRINE_BOOTS);
		armoured.m_6469_(player.m_269291_().m_269333_(attacker), 6);
		// The mob takes 6 off its maximum, unlike the 1.5 the player took in the same set.
		assertEquals(armoured.m_21233_() - 6, armoured.m_21223_(), 1e-4);
	}

	@Test
	void aPlayerInAFullElementalSetHitsAMob() {
		wear(player, IterRpgModItems.EARTH_ARMOR_HELMET, IterRpgModItems.EARTH_ARMOR_CHESTPLATE, IterRpgModItems.EARTH_ARMOR_LEGGINGS, IterRpgModItems.EARTH_ARMOR_BOOTS);
		LivingEntity target = mob(host, 1);
		// A passive value of 1 forces the trigger: the melee hit must drop a bloodfruit, set the
		// cooldown to 20 and reset the passive to 0.
		vars(player).ElementalArmorAttackPassive = 1;
		target.m_6469_(player.m_269291_().m_269075_(player), 1);
		// The box spans 5 either side of the origin on x and z and y 60 to 70, which covers the
		// target at x 1.
		List<ItemEntity> drops = player.m_9236_().m_45976_(ItemEntity.class, new AABB(-5, 60, -5, 5, 70, 5));
		assertTrue(drops.stream().anyMatch(e -> e.m_32055_().m_41720_() == IterRpgModItems.BLOODFRUIT.get()));
		assertEquals(20, vars(player).ElementalArmorAttackPassiveCooldown);
		assertEquals(0, vars(player).ElementalArmorAttackPassive);
		// Not ready: the cooldown holds the chance where it is.
		target.f_19802_ = 0;
		// During the cooldown the hit must leave the passive at 0 rather than raise it as a miss
		// does.
		target.m_6469_(player.m_269291_().m_269075_(player), 1);
		assertEquals(0, vars(player).ElementalArmorAttackPassive);
		// The cooldown runs down a tick at a time, and then the passive fires again.
		host.tick(20);
		assertEquals(0, vars(player).ElementalArmorAttackPassiveCooldown);
		vars(player).ElementalArmorAttackPassive = 1;
		target.f_19802_ = 0;
		target.m_6469_(player.m_269291_().m_269075_(player), 1);
		assertEquals(20, vars(player).ElementalArmorAttackPassiveCooldown);
		assertEquals(0, vars(player).ElementalArmorAttackPassive);
	}

	@Test
	void theRangedBonusNeedsAPlayerWithStatsAndAPlainProjectile() {
		LivingEntity target = mob(host, 3);
		AbstractArrow rock = IterRpgModEntities.ROCK_PROJECTILE.get().m_20615_(player.m_9236_());
		LivingEntity missile = IterRpgModEntities.MAGIC_MISSILE.get().m_20615_(player.m_9236_());
		// Neutral stats: the arrow hits for its own damage only.
		assertEquals(2, lost(target, player.m_269291_().m_269418_(rock, player), 2), 1e-4);
		player.m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22100_(10);
		// With DEX, a projectile tagged forge:magic_projectiles, and a melee hit, get no bonus.
		assertEquals(2, lost(target, player.m_269291_().m_269418_(missile, player), 2), 1e-4);
		assertEquals(2, lost(target, player.m_269291_().m_269075_(player), 2), 1e-4);
	}

	/**
	 * Heals to full, sets f_19802_ to 0 and hits once, then returns maximum minus current; any
	 * bonus second hit is included in the result.
	 */
	static float lost(LivingEntity target, DamageSource source, float amount) {
		target.m_21153_(target.m_21233_());
		target.f_19802_ = 0;
		target.m_6469_(source, amount);
		return target.m_21233_() - target.m_21223_();
	}

	@Test
	void theElementalPassiveMissesAndBranchesByHitKind() {
		wear(player, IterRpgModItems.EARTH_ARMOR_HELMET, IterRpgModItems.EARTH_ARMOR_CHESTPLATE, IterRpgModItems.EARTH_ARMOR_LEGGINGS, IterRpgModItems.EARTH_ARMOR_BOOTS);
		LivingEntity target = mob(host, 3);
		// A miss: short cooldown and a higher chance, 0.1 + 8 * 0.0025.
		vars(player).ElementalArmorAttackPassive = -1;
		// A passive of -1 cannot trigger, so the 8-point hit takes the miss branch: cooldown 2 and
		// a gain of 0.1 + 8 × 0.0025 = 0.12, giving -0.88.
		lost(target, player.m_269291_().m_269075_(player), 8);
		assertEquals(2, vars(player).ElementalArmorAttackPassiveCooldown);
		assertEquals(-1 + 0.12, vars(player).ElementalArmorAttackPassive, 1e-9);
		// A ranged trigger poisons the target and keeps a 0.1 head start.
		vars(player).ElementalArmorAttackPassive = 1;
		// A passive of 1 with the cooldown at 0 forces a trigger; the ranged branch leaves 0.1 and
		// a cooldown of 5, against 0 and 20 for the melee trigger above.
		vars(player).ElementalArmorAttackPassiveCooldown = 0;
		AbstractArrow rock = IterRpgModEntities.ROCK_PROJECTILE.get().m_20615_(player.m_9236_());
		lost(target, player.m_269291_().m_269418_(rock, player), 1);
		assertTrue(target.m_21023_(MobEffects.f_19614_));
		assertEquals(0.1, vars(player).ElementalArmorAttackPassive, 1e-9);
		assertEquals(5, vars(player).ElementalArmorAttackPassiveCooldown);
	}

	@Test
	void theElementalSetBonusFollowsTheElementOnTheArmourTick() {
		// Sets the block at the player's position with flag 3 before the armour goes on; the
		// in-water part of the element 1 bonus checked below relies on it.
		player.m_9236_().m_7731_(player.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
		wear(player, IterRpgModItems.ELEMENTAL_ARMOR_HELMET, IterRpgModItems.ELEMENTAL_ARMOR_CHESTPLATE, IterRpgModItems.ELEMENTAL_ARMOR_LEGGINGS, IterRpgModItems.ELEMENTAL_ARMOR_BOOTS);
		// Every piece gets element 1 except the head, which gets 2, so the set disagrees on the
		// first tick.
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET })
			player.m_6844_(slot).m_41784_().m_128347_("element", slot == EquipmentSlot.HEAD ? 2 : 1);
		// Only the chest carries a switch cooldown; the single tick must take it from 3 to 2.
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("switchcooldown", 3);
		host.tick();
		// Pieces that disagree give no bonus; the ticking piece's switch cooldown still counts down.
		assertFalse(player.m_21023_(MobEffects.f_19608_));
		assertEquals(2, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("switchcooldown"));
		// Changing the head to 1 makes all four pieces agree, so the next tick must give the
		// element 1 bonus.
		player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128347_("element", 1);
		host.tick();
		// Element 1 is the ocean bonus: water breathing and dolphin's grace in water.
		assertTrue(player.m_21023_(MobEffects.f_19608_));
		assertTrue(player.m_21023_(MobEffects.f_19593_));
	}
}
