/*
 * Casts the spell procedures directly on a player and on mobs spawned in front of it, and checks
 * health, effects, fire and knockback. Further tests cover the wand's power, mana and cooldown
 * returns, spell selection and naming, the ether display, and the arcanist table's conditions and
 * identify step. Player variables are read through ManaTest's capability lookup, so the server and
 * client copies only match after a tick following a sync. Each test boots its own host and places
 * the caster at (0.5, 64, 0.5) facing +z, so mobs spawned at positive z stand straight ahead. The
 * table tests use a bare five-slot menu that exposes its slots as a map, which is the form the
 * table procedures read.
 */
package net.bralano.iterrpg;

import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.items.ItemStackHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;

import net.bralano.iterrpg.init.*;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.procedures.*;

import top.theillusivec4.curios.api.CuriosApi;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

class SpellsTest {
	static IterRpgModVariables.PlayerVariables vars(Entity entity) {
		// Delegating means both test classes read the capability the same way and fail with the
		// same exception when it is missing.
		return ManaTest.vars(entity);
	}

	StandInHost host;
	ServerPlayer player;

	// A caster at (0.5, 64, 0.5) looking along +z, on a fresh server.
	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
		// Yaw 0 and pitch 0 face +z, which lines the view up with the mobs that spawn() places on
		// the z axis.
		player.m_7678_(0.5, 64, 0.5, 0, 0);
	}

	static <T extends LivingEntity> T spawn(ServerPlayer player, EntityType<T> type, int z) {
		// Every mob spawns at x = 0, y = 64, so z alone sets its distance ahead of the caster.
		return type.m_262496_((ServerLevel) player.m_9236_(), BlockPos.m_274561_(0, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void selfCastsHealAndBuffTheCaster() {
		// Health starts at 10 so the +4 heal shows as 14 instead of being capped at full health.
		player.m_21153_(10);
		HealCastProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		// Power 1 (the attribute's base): +4 health and 80 ticks of Regeneration.
		assertEquals(14, player.m_21223_());
		assertEquals(80, player.m_21124_(MobEffects.f_19605_).m_19557_());
		WardCastProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		// Ward and Swift each give 600 ticks, 30 seconds, of their effect at base power.
		assertEquals(600, player.m_21124_(MobEffects.f_19606_).m_19557_());
		SwiftCastProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		assertEquals(600, player.m_21124_(MobEffects.f_19596_).m_19557_());
	}

	@Test
	void rayCastsHitTheMobInSightAndStopAtWalls() {
		// The mob stands four blocks ahead at z = 4.
		LivingEntity mob = spawn(player, EntityType.f_20551_, 4);
		float health = mob.m_21223_();
		ZapCastProcedure.execute(player.m_9236_(), player);
		assertEquals(health - 4, mob.m_21223_(), 0.001);
		// The field is reset to 0 before each spell so its damage lands; the losses add up to 4
		// from zap, 6 more from voidbeam, then 1.5 from scribbles, for 11.5.
		mob.f_19802_ = 0;
		VoidbeamCastProcedure.execute(player.m_9236_(), player);
		assertEquals(health - 10, mob.m_21223_(), 0.001);
		mob.f_19802_ = 0;
		ScribblesCastProcedure.execute(player.m_9236_(), player);
		assertEquals(health - 11.5, mob.m_21223_(), 0.001);
		// Attract pulls it back toward the caster.
		AttractCastProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		// Negative z velocity points toward the caster, which stands at a smaller z.
		assertTrue(mob.m_20184_().f_82481_ < 0);
		// A wall between them stops the beam; the caster is never hit by its own beam.
		mob.f_19802_ = 0;
		// The block sits at z = 2 in the row at eye height, between the caster at z 0.5 and the
		// mob at z 4.
		player.m_9236_().m_7731_(BlockPos.m_274561_(0, 65, 2), Blocks.f_50069_.m_49966_(), 3);
		VoidbeamCastProcedure.execute(player.m_9236_(), player);
		// The total loss is still 11.5, so the blocked beam did no damage.
		assertEquals(health - 11.5, mob.m_21223_(), 0.001);
		// The caster is still at 20 health, so none of the beams fired in this test hurt it.
		assertEquals(20, player.m_21223_());
	}

	@Test
	void splashesPutsOutFireAndHurtsBlazesThreefold() {
		LivingEntity burning = spawn(player, IterRpgModEntities.HOBGOBLIN.get(), 2);
		// The hobgoblin at z = 2 is set burning, and the second mob stands behind it at z = 3.
		burning.m_20254_(10);
		LivingEntity blaze = spawn(player, EntityType.f_20551_, 3);
		float hobgoblin = burning.m_21223_(), blazeHealth = blaze.m_21223_();
		BlockPos fire = BlockPos.m_274561_(0, 65, 1);
		// A fire block goes in front of the caster, one block ahead at eye-height level.
		player.m_9236_().m_7731_(fire, Blocks.f_50083_.m_49966_(), 3);
		SplashesCastProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		assertFalse(burning.m_6060_());
		// Putting the hobgoblin out costs it no health; only the second mob loses 3, three times
		// the base hit.
		assertEquals(hobgoblin, burning.m_21223_());
		assertEquals(blazeHealth - 3, blaze.m_21223_(), 0.001);
		// The fire block has been cleared by the splash.
		assertTrue(player.m_9236_().m_8055_(fire).m_60795_());
	}

	@Test
	void wandReturnsFollowGearEnchantmentsAndBurnout() {
		ItemStack staff = new ItemStack(IterRpgModItems.MAGMANUM_STAFF.get());
		// Enchantment levels 4, 3 and 3, together with the two worn curios, make up the terms of
		// the power formula checked below.
		staff.m_41663_(IterRpgModEnchantments.ATTUNEMENT.get(), 4);
		staff.m_41663_(IterRpgModEnchantments.RIGOUR.get(), 3);
		staff.m_41663_(IterRpgModEnchantments.DEXTERITY.get(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, staff);
		ItemStack spell = new ItemStack(IterRpgModItems.SPELL_ZAP.get());
		spell.m_41784_().m_128347_("level", 2);
		vars(player).SpellItem = spell;
		CuriosApi.hostEquip(player, "charm", new ItemStack(IterRpgModItems.ANCIENT_KNOWLEDGE.get()));
		CuriosApi.hostEquip(player, "ring", new ItemStack(IterRpgModItems.ARCANE_BOUQUETE.get()));
		// (1 + 0.2 + 0.15) * 1.1 + 0.1 = 1.585; no domain bonus for zap.
		assertEquals(0, DomainPowerAddProcedure.execute(player));
		assertEquals(1.585, WandReturnPowerProcedure.execute(player), 1e-9);
		// Computing the power also stores it in wandpowerstore, so reading the power has that side
		// effect.
		assertEquals(1.585, vars(player).wandpowerstore, 1e-9);
		// The mana factor comes out as 0.92 × 0.8 = 0.736.
		assertEquals(0.92 * 0.8, WandReturnManaProcedure.execute(player), 1e-9);
		assertEquals(0.76, WandReturnCooldownProcedure.execute(player), 1e-9);
		// Past 75 % burnout: 90 of 100 divides power and multiplies cooldown by 1.15.
		vars(player).EtherBurnout = 90;
		// At burnout 90 the power becomes 1.585 / 1.15 ≈ 1.378 and the cooldown 0.76 × 1.15 =
		// 0.874.
		assertEquals(1.585 / 1.15, WandReturnPowerProcedure.execute(player), 1e-9);
		assertEquals(0.76 * 1.15, WandReturnCooldownProcedure.execute(player), 1e-9);
		// An elemental spell gains 0.05 a piece of elemental armour.
		vars(player).SpellItem = new ItemStack(IterRpgModItems.SPELL_GUST.get());
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(IterRpgModItems.EARTH_ARMOR_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(IterRpgModItems.EARTH_ARMOR_CHESTPLATE.get()));
		assertEquals(0.1, DomainPowerAddProcedure.execute(player), 1e-9);
	}

	@Test
	void aftercastRerollsTheSpellOnlyWithTheStaff() {
		vars(player).SelectedSpell = 0;
		// With nothing in the main hand the selection stays at 0.
		AftercastEffectProcedure.execute(player);
		assertEquals(0, vars(player).SelectedSpell);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(IterRpgModItems.MAGMANUM_STAFF.get()));
		AftercastEffectProcedure.execute(player);
		// With the staff the new selection is random, so only the range 1 to 6 is checked.
		assertTrue(vars(player).SelectedSpell >= 1 && vars(player).SelectedSpell <= 6);
	}

	@Test
	void spellSelectionCyclesAndNamesTheSpell() {
		vars(player).SelectedSpell = 6;
		// Going forward from 6 wraps to 1, and going back from 1 wraps to 6.
		SpellSelectionFProcedure.execute(player);
		assertEquals(1, vars(player).SelectedSpell);
		SpellSelectionBProcedure.execute(player);
		assertEquals(6, vars(player).SelectedSpell);
		SpellSelectionBProcedure.execute(player);
		// The second back step gives 5 on the server, and one tick carries that value to the
		// client's copy.
		host.tick();
		assertEquals(5, vars(host.localPlayer()).SelectedSpell);
		// Without the spellbook flag the number reads "X"; with the flag it reads the selected
		// slot followed by a colon.
		assertEquals("X", ReturnSpellNumberProcedure.execute(player));
		vars(player).spellbook = true;
		assertEquals("5: ", ReturnSpellNumberProcedure.execute(player));
		// The book hands over the scroll in the selected slot.
		ItemStackHandler pages = new ItemStackHandler(7);
		ItemStack zap = new ItemStack(IterRpgModItems.SPELL_ZAP.get());
		zap.m_41784_().m_128347_("level", 2);
		pages.setStackInSlot(5, zap);
		// An anonymous item whose stacks expose the pages handler through the item-handler
		// capability, so the procedure can read a book without a registered book item.
		Item book = new Item(new Item.Properties()) {
			@Override
			public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
				return new ICapabilityProvider() {
					@Override
					public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
						// Only the item-handler capability is answered; any other request gets an
						// empty optional.
						return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> pages).cast() : LazyOptional.empty();
					}
				};
			}
		};
		SpellBookProvideScrollProcedure.execute(player, new ItemStack(book));
		assertEquals(IterRpgModItems.SPELL_ZAP.get(), vars(player).SpellItem.m_41720_());
		assertFalse(SpellbookScrollConditionProcedure.execute(zap));
		// The level-2 scroll's name is the key followed by two stars.
		assertEquals("iterpg.spell.zap**", ReturnSpellNameProcedure.execute(player));
		player.m_36335_().m_41524_(IterRpgModItems.SPELL_ZAP.get(), 40);
		// Once a 40-tick cooldown is set on the zap item, the name gains a bracketed 100, read at
		// the very start of the cooldown.
		assertEquals("iterpg.spell.zap** [100]", ReturnSpellNameProcedure.execute(player));
		vars(player).SpellItem = ItemStack.f_41583_;
		// An empty spell item reads as the empty-spell key.
		assertEquals("iterpg.spell.empty", ReturnSpellNameProcedure.execute(player));
	}

	@Test
	void etherDisplayFillsWithBurnoutAndExhaustion() {
		vars(player).EtherBurnout = 45;
		vars(player).AetherExhaustion = 45;
		// Burnout 45 lights cells 1 to 4 but not cell 10, and exhaustion 45 fills four of the ten
		// bar places.
		assertTrue(EtherCellDisplay1Procedure.execute(player) && EtherCellDisplay4Procedure.execute(player));
		assertFalse(EtherCellDisplay10Procedure.execute(player));
		assertEquals("0000------", AetherExhaustionBarReturnProcedure.execute(player));
		vars(player).EtherBurnout = 100;
		// At burnout 100 the tenth cell lights as well.
		assertTrue(EtherCellDisplay10Procedure.execute(player));
	}

	// The arcanist table's layout as its procedures read it: 0 scroll, 1-3 resources, 4 output.
	static class TableMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
		/**
		 * Keys 0 to 4 follow the order the slots were added, which matches the container indices.
		 */
		final Map<Integer, Slot> slots = new HashMap<>();
		final SimpleContainer container = new SimpleContainer(5);

		TableMenu(int id) {
			// No menu type is given; the test opens the menu on the player directly through
			// hostOpenMenu.
			super(null, id);
			for (int i = 0; i < 5; i++)
				slots.put(i, m_38897_(new Slot(container, i, 0, 0)));
		}

		public boolean m_6875_(Player player) {
			return true;
		}

		public ItemStack m_7648_(Player player, int index) {
			return ItemStack.f_41583_;
		}

		public Map<Integer, Slot> get() {
			return slots;
		}

		/**
		 * Slots are filled in order and every slot past the given stacks is cleared, so each call
		 * fully replaces the table's contents.
		 */
		void put(ItemStack... stacks) {
			for (int i = 0; i < 5; i++)
				container.m_6836_(i, i < stacks.length ? stacks[i] : ItemStack.f_41583_);
		}
	}

	/**
	 * Makes a zap scroll with the given "level" value, the property the upgrade condition compares
	 * between its two scroll inputs.
	 */
	static ItemStack scroll(double level) {
		ItemStack stack = new ItemStack(IterRpgModItems.SPELL_ZAP.get());
		stack.m_41784_().m_128347_("level", level);
		return stack;
	}

	@Test
	void arcanistTableAllowsIdentifyCopyAndUpgrade() {
		TableMenu menu = new TableMenu(1);
		player.hostOpenMenu(menu);
		// The field is set to 5 here; lowering it to 4 later is enough to disable the button.
		player.f_36078_ = 5;
		ItemStack unidentified = new ItemStack(IterRpgModItems.UNIDENTIFIED_SPELL.get(), 2);
		// A lone unidentified stack in slot 0 enables the button, while the reverse condition
		// reads false.
		menu.put(unidentified);
		assertTrue(ArcanistTableButtonConditionProcedure.execute(player));
		assertFalse(ArcanistTableButtonConditionReverseProcedure.execute(player));
		ItemStack gist = new ItemStack(IterRpgModItems.GIST.get(), 3);
		// Scroll, enchanted page, ink and three gist make a copy; dropping the gist to 2, or the
		// field to 4, each disables the button.
		menu.put(scroll(0), new ItemStack(IterRpgModItems.ENCHANTED_PAGE.get()), new ItemStack(IterRpgModItems.INK_BOTTLE.get()), gist);
		assertTrue(ArcanistTableButtonConditionProcedure.execute(player) && SpellCopyConditionProcedure.execute(player));
		gist.m_41764_(2);
		assertFalse(ArcanistTableButtonConditionProcedure.execute(player));
		gist.m_41764_(3);
		player.f_36078_ = 4;
		assertFalse(ArcanistTableButtonConditionProcedure.execute(player));
		player.f_36078_ = 5;
		// Upgrades take two equal scrolls and the catalyst of their level.
		menu.put(scroll(0), scroll(0), new ItemStack(Items.f_42534_), new ItemStack(IterRpgModItems.GIST.get(), 3));
		assertTrue(ArcanistTableButtonConditionProcedure.execute(player) && SpellLapisConditionProcedure.execute(player) && SpellUpgradeConditionProcedure.execute(player));
		// Scrolls of unequal levels, 1 and 0, fail the button and the upgrade condition.
		menu.put(scroll(1), scroll(0), new ItemStack(Items.f_42415_), new ItemStack(IterRpgModItems.GIST.get(), 3));
		assertFalse(ArcanistTableButtonConditionProcedure.execute(player) || SpellUpgradeConditionProcedure.execute(player));
		// A scroll already in output slot 4 blocks the button even though the inputs match.
		menu.put(scroll(0), scroll(0), new ItemStack(Items.f_42534_), new ItemStack(IterRpgModItems.GIST.get(), 3), scroll(1));
		assertFalse(ArcanistTableButtonConditionProcedure.execute(player));
		// Identifying uses one unidentified spell and hands over a scroll rolled from the shipped iter_rpg:gameplay/spell_roll;
		// a mob's roll goes to nobody.
		ItemStack held = new ItemStack(IterRpgModItems.UNIDENTIFIED_SPELL.get(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		// Each identify by the player takes one from the held stack of 3 and gives one scroll, so
		// two calls leave 1 held and two scrolls in the inventory.
		SpellIdentifyProcedure.execute(player.m_9236_(), player, held);
		SpellIdentifyProcedure.execute(player.m_9236_(), player, held);
		assertEquals(1, held.m_41613_());
		TagKey<Item> scrolls = ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls"));
		assertEquals(2, player.m_150109_().f_35974_.stream().filter(s -> s.m_204117_(scrolls)).count());
		// A mob as the caster still uses up the last unidentified spell, but the player's scroll
		// count stays at 2.
		SpellIdentifyProcedure.execute(player.m_9236_(), spawn(player, EntityType.f_20551_, 4), held);
		assertEquals(0, held.m_41613_());
		assertEquals(2, player.m_150109_().f_35974_.stream().filter(s -> s.m_204117_(scrolls)).count());
	}
}
