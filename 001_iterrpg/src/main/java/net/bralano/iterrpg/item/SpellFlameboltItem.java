/*
 * Defines an item class whose instances are built with Rarity.COMMON and which append a fixed run
 * of tooltip entries for the flamebolt spell, including one entry computed from the stack by
 * SpellReturnLevelProcedure.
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

public class SpellFlameboltItem extends Item {
    public SpellFlameboltItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("iterpg.spell.flamebolt"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237115_("iterpg.spell.domain.elemental"));
        list.add(Component.m_237115_("iterpg.spell.level.advanced"));
        // The only per-stack entry: the value SpellReturnLevelProcedure.execute returns for this
        // itemstack is wrapped by m_237113_ rather than m_237115_.
        list.add(Component.m_237113_((SpellReturnLevelProcedure.execute(itemstack))));
        list.add(Component.m_237115_("iterpg.spell.mana.4"));
        list.add(Component.m_237115_("iterpg.spell.desc.flamebolt"));
    }
}
