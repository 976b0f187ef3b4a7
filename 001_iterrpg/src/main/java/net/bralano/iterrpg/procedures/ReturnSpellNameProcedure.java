/*
 * Builds the display text for the player's selected spell. If the spell item stored in the
 * player-variables capability carries one of two spell tags, that item picks a translated name.
 * Otherwise the main-hand item decides between a per-item special-spell name and the empty-spell
 * text. One asterisk is then added for each stored "level". For a player whose stored spell item
 * is cooling down, the remaining cooldown follows as a bracketed percentage.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ReturnSpellNameProcedure {

	/**
	 * Returns an empty string for a null entity. An entity without the capability is read through
	 * a freshly built default variables object instead.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack spell = ItemStack.EMPTY;
		boolean valid = false;
		String spellname = "";
		spell = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).SpellItem;
		// Only these two tags mark the stored item as a selectable spell. Anything else falls
		// through to the main-hand check below and leaves valid false.
		if (spell.is(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls")))
				|| spell.is(ItemTags.create(new ResourceLocation("iter_rpg:primitive_spells")))) {
			valid = true;
		} else {
			{
				ItemStack _mainHandItem = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				// The translation key is the item's registry id plus ".specialspell", so each
				// tagged main-hand item needs its own translation entry.
				if (_mainHandItem.is(ItemTags.create(new ResourceLocation("iter_rpg:special_spellcasts")))) {
					{
						Component _tco = Component.translatable(ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()).toString() + ".specialspell");
						spellname = _tco.getString();
					}
				} else {
					{
						Component _tco = Component.translatable("iterpg.spell.empty");
						spellname = _tco.getString();
					}
				}
			}
		}
		// A tagged item that matches none of the checks below keeps spellname as the empty string,
		// because the else branch above did not run.
		if (valid) {
			if (spell.is(IterRpgModItems.SPELL_ETHERBOLT.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.etherbolt");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_LESSER_HEAL.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.lesser_heal");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_IGNITE.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.ignite");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_GUST.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.gust");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_SPLASHES.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.splashes");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_CULTIVATE.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.cultivate");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_ATTRACT.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.attract");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_ETHERBLAST.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.etherblast");
					spellname = _tco.getString();
				}
			} else if (spell.is(IterRpgModItems.SPELL_EMBERS.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.embers");
					spellname = _tco.getString();
				}
			}
			// These checks are separate ifs rather than part of the chain above, so each one is
			// tested on its own. Since a stack holds a single item, only the branches for that
			// item assign a name.
			if (spell.is(IterRpgModItems.SPELL_SCRIBBLES.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.scribbles");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_DROPLETS.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.droplets");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_ZAP.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.zap");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_POISON_GAS.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.poison_gas");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_SHADELASH.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.shade_lash");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_FLAMEBOLT.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.flamebolt");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_VOIDBEAM.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.voidbeam");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_FROST_SPIKE.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.frost_spike");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_RECALL.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.recall");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_MEND.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.mend");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_LESSER_HEAL.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.lesser_heal");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_SEEKING_CHARGE.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.seeking_charge");
					spellname = _tco.getString();
				}
			}
			if (spell.is(IterRpgModItems.SPELL_WINDSTRIKE.get())) {
				{
					Component _tco = Component.translatable("iterpg.spell.windstrike");
					spellname = _tco.getString();
				}
			}
		}
		// one star per spell level
		for (int index0 = 0; index0 < (int) (spell.getTag() != null ? spell.getTag().getDouble("level") : 0); index0++) {
			// The level is read as a double and truncated by the cast, so a level of 2.7 gives
			// "**". A stack without a tag reads as 0 and gets no stars. Stars are added even when
			// the stored item was not a valid spell.
			spellname = spellname + "*";
		}
		// append remaining cooldown as a percentage
		if (entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(spell.getItem()) : false) {
			// getCooldownPercent with a partial tick of 0 gives the remaining fraction of the
			// cooldown, which is scaled to 0–100 and rounded. A fraction of 0.374 shows as "
			// [37]". The cooldown is looked up for the stored spell item, not the main-hand item.
			spellname = spellname + " [" + Math.round(((entity instanceof Player _plr ? _plr.getCooldowns().getCooldownPercent(spell.getItem(), 0) : 0) * 100))
					+ "]";
		}
		return spellname;
	}
}
