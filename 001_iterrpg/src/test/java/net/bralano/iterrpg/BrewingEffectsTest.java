/*
 * Exercises three mod features on a booted host: a brewing recipe that turns the potion stack
 * named water plus arcane powder into the arcane conduction potion, the ionized effect's chain of
 * discharges on a spawned mob, and which items the enchanting table lets three mod enchantments go
 * on. Each test calls StandInHost.boot() itself and reads results only from registry objects,
 * brewing output and entity state, so the tests share no fields and can run in any order.
 */
package net.bralano.iterrpg;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.StandInHost;

import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModMobEffects;
import net.bralano.iterrpg.init.IterRpgModPotions;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrewingEffectsTest {
	@Test
	void aPotionAndArcanePowderBrewThePotionOfArcaneConduction() {
		StandInHost.boot();
		ItemStack water = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_);
		ItemStack powder = new ItemStack(IterRpgModItems.ARCANE_POWDER.get());
		// BrewingRecipeRegistry is asked directly for the result of this base and ingredient, so
		// the check covers the registered recipe without any brewing stand.
		ItemStack brewed = BrewingRecipeRegistry.getOutput(water, powder);
		assertEquals(IterRpgModPotions.ARCANE_CONDUCTION_POTION.get(), PotionUtils.m_43579_(brewed));
		List<MobEffectInstance> effects = PotionUtils.m_43547_(brewed);
		assertEquals(IterRpgModMobEffects.ARCANE_CONDUCTION.get(), effects.get(0).m_19544_());
		// Index 0 requires the brewed potion to carry at least one effect; its first effect must
		// be arcane conduction and carry the value 3600.
		assertEquals(3600, effects.get(0).m_19557_());
		// Anything else brews nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(water, new ItemStack(Items.f_42415_)).m_41619_());
		// This swaps the base for a plain item stack while keeping the powder, so the recipe must
		// depend on the base as well as on the ingredient; the line above swaps the ingredient
		// instead.
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42590_), powder).m_41619_());
	}

	@Test
	void anIonizedEntityIsTickedUntilItDischarges() {
		StandInHost host = StandInHost.boot();
		ServerLevel level = (ServerLevel) host.player().m_9236_();
		LivingEntity mob = EntityType.f_20523_.m_262496_(level, BlockPos.m_274561_(4, 64, 0), MobSpawnType.MOB_SUMMONED);
		float before = mob.m_21223_();
		// The instance lasts 5 ticks at amplifier 1, so nothing may change over the first four
		// ticks and the discharge must land on exactly the fifth.
		mob.m_7292_(new MobEffectInstance(IterRpgModMobEffects.IONIZED.get(), 5, 1));
		host.tick(4);
		// The 1e-4 tolerance covers float rounding in the value read back.
		assertEquals(before, mob.m_21223_(), 1e-4);
		host.tick(1);
		// Amplifier 1 discharges for (1 + 1) / 2 = 1 and comes back one level lower for 11 ticks.
		assertEquals(before - 1, mob.m_21223_(), 1e-4);
		MobEffectInstance next = mob.m_21124_(IterRpgModMobEffects.IONIZED.get());
		assertEquals(0, next.m_19564_());
		assertEquals(11, next.m_19557_());
		// Amplifier 0 discharges once more and the chain stops.
		host.tick(11);
		// Eleven ticks run out the re-applied amplifier 0 instance, so its discharge must not add
		// another instance and the effect must be gone.
		assertNull(mob.m_21124_(IterRpgModMobEffects.IONIZED.get()));
	}

	@Test
	void theEnchantmentsTheCodeReadsGoOnTheItemsThatReadThem() {
		StandInHost.boot();
		ItemStack bow = new ItemStack(Items.f_42411_);
		ItemStack crossbow = new ItemStack(Items.f_42717_);
		ItemStack handcannon = new ItemStack(IterRpgModItems.DWARVEN_HANDCANNON.get());
		ItemStack staff = new ItemStack(IterRpgModItems.MAGMANUM_STAFF.get());
		// Each enchantment is checked on one stack it must accept and one it must refuse, so
		// widening or narrowing an enchantment's item category fails here.
		assertTrue(IterRpgModEnchantments.AUTOMATIC.get().canApplyAtEnchantingTable(bow));
		assertTrue(IterRpgModEnchantments.AUTOMATIC.get().canApplyAtEnchantingTable(crossbow));
		assertFalse(IterRpgModEnchantments.AUTOMATIC.get().canApplyAtEnchantingTable(handcannon));
		assertTrue(IterRpgModEnchantments.FIREPOWER.get().canApplyAtEnchantingTable(handcannon));
		assertFalse(IterRpgModEnchantments.FIREPOWER.get().canApplyAtEnchantingTable(bow));
		assertTrue(IterRpgModEnchantments.ATTUNEMENT.get().canApplyAtEnchantingTable(staff));
		assertFalse(IterRpgModEnchantments.ATTUNEMENT.get().canApplyAtEnchantingTable(bow));
	}
}
