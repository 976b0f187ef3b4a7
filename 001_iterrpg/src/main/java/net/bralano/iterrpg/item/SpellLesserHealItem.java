/*
 * Defines the lesser heal spell item, built with Rarity.UNCOMMON, whose m_7373_ override appends
 * keyed text entries plus one stack-derived entry to the list it is handed.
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

public class SpellLesserHealItem extends Item {
    public SpellLesserHealItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Keys passed to m_237115_ name the spell, arcane domain, basic level, mana entry and
        // description; the m_237113_ single-space entry sits between the name and the rest.
        list.add(Component.m_237115_("iterpg.spell.lesser_heal"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237115_("iterpg.spell.domain.arcane"));
        list.add(Component.m_237115_("iterpg.spell.level.basic"));
        list.add(Component.m_237113_((SpellReturnLevelProcedure.execute(itemstack))));
        list.add(Component.m_237115_("iterpg.spell.mana.5"));
        list.add(Component.m_237115_("iterpg.spell.desc.lesser_heal"));
    }
}
