/*
 * Defines the gust spell item: constructed with Rarity.COMMON, it overrides m_7373_ to append
 * tooltip entries to the given list after the superclass has added its own.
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

public class SpellGustItem extends Item {
    public SpellGustItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("iterpg.spell.gust"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237115_("iterpg.spell.domain.elemental"));
        list.add(Component.m_237115_("iterpg.spell.level.basic"));
        // SpellReturnLevelProcedure.execute reads this itemstack, so this is the one entry that
        // can differ between two gust stacks; every other entry is a fixed key.
        list.add(Component.m_237113_((SpellReturnLevelProcedure.execute(itemstack))));
        list.add(Component.m_237115_("iterpg.spell.mana.2"));
        list.add(Component.m_237115_("iterpg.spell.desc.gust"));
    }
}
