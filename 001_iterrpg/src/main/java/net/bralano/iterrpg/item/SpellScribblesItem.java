/*
 * Defines the scribbles spell item with Rarity.COMMON; its m_7373_ override appends only fixed
 * keys, so its tooltip does not vary between stacks.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpellScribblesItem extends Item {
    public SpellScribblesItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("iterpg.spell.scribbles"));
        list.add(Component.m_237113_(" "));
        // Unlike the other spell items, no domain key and no SpellReturnLevelProcedure entry are
        // added; the level key is primitive and the description spans two keys, desc.scribbles and
        // desc.scribbles2.
        list.add(Component.m_237115_("iterpg.spell.level.primitive"));
        list.add(Component.m_237115_("iterpg.spell.mana.1"));
        list.add(Component.m_237115_("iterpg.spell.desc.scribbles"));
        list.add(Component.m_237115_("iterpg.spell.desc.scribbles2"));
    }
}
