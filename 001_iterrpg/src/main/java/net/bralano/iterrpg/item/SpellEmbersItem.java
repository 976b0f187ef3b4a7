/*
 * Defines a spell item whose only behaviour is the tooltip lines it adds: a name key, a blank
 * spacer, domain and basic-level keys, a stack-dependent line from SpellReturnLevelProcedure, a
 * mana key and a description key.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.SpellReturnLevelProcedure;

public class SpellEmbersItem extends Item {
	public SpellEmbersItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("iterpg.spell.embers"));
		// A single space makes a visually blank separator between the spell name and its detail
		// lines.
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237115_("iterpg.spell.domain.elemental"));
		list.add(Component.m_237115_("iterpg.spell.level.basic"));
		// This is the one line that varies per stack; it is recomputed from the stack every time
		// the list is built.
		list.add(Component.m_237113_((SpellReturnLevelProcedure.execute(itemstack))));
		list.add(Component.m_237115_("iterpg.spell.mana.2"));
		list.add(Component.m_237115_("iterpg.spell.desc.embers"));
	}
}
