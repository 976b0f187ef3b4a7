/*
 * Checks block behaviour on a server player in a freshly booted host, one host per test. Each test
 * places a block at POS and then ticks the host, uses the block, breaks it or calls a block method
 * directly, and reads the result back from health, block state, light, the player's stacks or
 * entities in the level. The helpers set an integer property named blockstate, use a block from
 * the player's main hand, count the player's items and count dropped items by block.
 */
package net.bralano.iterrpg;

import net.minecraftforge.fml.loading.StandInHost;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import net.bralano.iterrpg.entity.SpiderlingEntity;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModItems;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlocksTest {
	/**
	 * Both fields are replaced before every test by boot, so no test sees another's blocks,
	 * entities or inventory.
	 */
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	/**
	 * One fixed position at y 64 shared by every test.
	 */
	static final BlockPos POS = new BlockPos(4, 64, 4);

	/**
	 * The block must have an integer property named blockstate and value must lie in its range;
	 * withBlockstate(TEAR_CATCHER, 3) is the full catcher used below.
	 */
	static BlockState withBlockstate(Block block, int value) {
		return block.m_49966_().m_61124_((IntegerProperty) block.m_49965_().m_61081_("blockstate"), value);
	}

	/**
	 * Places state at POS and calls m_60664_ on the state read back from the level, with the main
	 * hand and a hit at the block's centre facing up; the result is what the block returns.
	 */
	static InteractionResult use(ServerPlayer player, BlockState state) {
		Level level = player.m_9236_();
		level.m_46597_(POS, state);
		return level.m_8055_(POS).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(POS), Direction.UP, POS, false));
	}

	/**
	 * Sums counts over every stack hostAllStacks lists, so two stacks of one item give 2.
	 */
	static int count(ServerPlayer player, Item item) {
		return player.m_150109_().hostAllStacks().stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/**
	 * The player stands centred on top of the teeth block; one host tick must take exactly 1
	 * health, within 1e-4.
	 */
	@Test
	void teethHurtWhatStandsOnThem() {
		player.m_9236_().m_46597_(POS, IterRpgModBlocks.TEETH.get().m_49966_());
		player.m_6034_(POS.m_123341_() + 0.5, POS.m_123342_() + 1, POS.m_123343_() + 0.5);
		float health = player.m_21223_();
		host.tick();
		assertEquals(health - 1, player.m_21223_(), 1e-4);
	}

	/**
	 * For each of the five runestones, blockstate 1 must give light 12 and 0 give 0. The harvest
	 * checks then run on the last state placed: an empty hand and an iron-tier pickaxe fail, a
	 * diamond-tier one succeeds. Each pickaxe is a new PickaxeItem, so only its tier differs.
	 */
	@Test
	void runestonesGiveLightByTheirBlockstateAndNeedATierThreeTool() {
		Level level = player.m_9236_();
		for (Block block : List.of(IterRpgModBlocks.EARTH_RUNESTONE.get(), IterRpgModBlocks.WATER_RUNESTONE.get(), IterRpgModBlocks.AIR_RUNESTONE.get(), IterRpgModBlocks.FIRE_RUNESTONE.get(), IterRpgModBlocks.VOID_RUNESTONE.get())) {
			for (int value = 0; value <= 1; value++) {
				level.m_46597_(POS, withBlockstate(block, value));
				assertEquals(value == 1 ? 12 : 0, level.m_8055_(POS).m_60791_(), block + " at " + value);
			}
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			assertFalse(level.m_8055_(POS).canHarvestBlock(level, POS, player));
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties())));
			assertFalse(level.m_8055_(POS).canHarvestBlock(level, POS, player));
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties())));
			assertTrue(level.m_8055_(POS).canHarvestBlock(level, POS, player));
		}
	}

	/**
	 * With two f_42590_ in hand, a catcher at 3 is reset to 0, one f_42590_ is used up (2 to 1)
	 * and one bottle of obsidian tears is added.
	 */
	@Test
	void aFullTearCatcherFillsAHeldBottleAndAnEmptyOneDoesNot() {
		Block catcher = IterRpgModBlocks.TEAR_CATCHER.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42590_, 2));
		use(player, withBlockstate(catcher, 3));
		assertEquals(withBlockstate(catcher, 0), player.m_9236_().m_8055_(POS));
		assertEquals(1, count(player, Items.f_42590_));
		assertEquals(1, count(player, IterRpgModItems.BOTTLE_OF_OBSIDIAN_TEARS.get()));
		// Not full, or full but no bottle in hand: nothing changes.
		use(player, withBlockstate(catcher, 2));
		assertEquals(1, count(player, IterRpgModItems.BOTTLE_OF_OBSIDIAN_TEARS.get()));
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		use(player, withBlockstate(catcher, 3));
		assertEquals(withBlockstate(catcher, 3), player.m_9236_().m_8055_(POS));
		assertEquals(1, count(player, IterRpgModItems.BOTTLE_OF_OBSIDIAN_TEARS.get()));
	}

	/**
	 * FAIL for an empty main hand, SUCCESS once it holds one f_42590_.
	 */
	@Test
	void theVoidMawRefusesAnEmptyHand() {
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		assertEquals(InteractionResult.FAIL, use(player, IterRpgModBlocks.VOID_MAW.get().m_49966_()));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42590_));
		assertEquals(InteractionResult.SUCCESS, use(player, IterRpgModBlocks.VOID_MAW.get().m_49966_()));
	}

	/**
	 * The explosion has radius 4 and a null source; the barrel must leave one or two orbs worth 1
	 * to 3 each, so 1 to 6 in total.
	 */
	@Test
	void anExplodedGunpowderBarrelDropsExperience() {
		Level level = player.m_9236_();
		// What the game's explosion calls on each block it destroys; the host's explosions destroy nothing.
		IterRpgModBlocks.GUNPOWDER_BARREL.get().m_7592_(level, POS, new Explosion(level, null, POS.m_123341_(), POS.m_123342_(), POS.m_123343_(), 4, false, Explosion.BlockInteraction.DESTROY));
		List<ExperienceOrb> orbs = level.hostEntities().stream().filter(e -> e instanceof ExperienceOrb).map(e -> (ExperienceOrb) e).toList();
		assertTrue(orbs.size() >= 1 && orbs.size() <= 2);
		assertTrue(orbs.stream().allMatch(o -> o.m_20801_() >= 1 && o.m_20801_() <= 3));
	}

	/**
	 * With an empty hand a double slab drops nothing; with a wood-tier pickaxe it drops 2, one per
	 * half, and stairs drop 1. drops filters by item, so the slab's 2 do not count toward the
	 * stairs.
	 */
	@Test
	void reefStoneSlabsDropThemselvesToAPickaxe() {
		Level level = player.m_9236_();
		Block slab = IterRpgModBlocks.REEF_STONE_SLAB.get();
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		level.m_46597_(POS, slab.m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE));
		level.hostPlayerDestroyBlock(POS, player);
		assertEquals(0, drops(level, slab));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new PickaxeItem(Tiers.WOOD, 1, -2.8F, new Item.Properties())));
		level.m_46597_(POS, slab.m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE));
		level.hostPlayerDestroyBlock(POS, player);
		assertEquals(2, drops(level, slab));
		Block stairs = IterRpgModBlocks.REEF_STONE_BRICKS_STAIRS.get();
		level.m_46597_(POS, stairs.m_49966_());
		level.hostPlayerDestroyBlock(POS, player);
		assertEquals(1, drops(level, stairs));
	}

	/**
	 * Sums stack counts of every item entity in the level whose item is the block's item, over all
	 * drops so far, not just the last break.
	 */
	static int drops(Level level, Block block) {
		return level.hostEntities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == block.m_5456_()).mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
	}

	/**
	 * The hand is not set, so the player breaks the egg with whatever boot left there; 2 to 4
	 * spiderlings must appear, and a failure prints the count.
	 */
	@Test
	void aSpiderEggBrokenByHandBurstsIntoSpiderlings() {
		Level level = player.m_9236_();
		level.m_46597_(POS, IterRpgModBlocks.SPIDER_EGG.get().m_49966_());
		level.hostPlayerDestroyBlock(POS, player);
		long spiderlings = level.hostEntities().stream().filter(e -> e instanceof SpiderlingEntity).count();
		assertTrue(spiderlings >= 2 && spiderlings <= 4, "" + spiderlings);
	}
}
