/*
 * Defines the poison gas spell item with Rarity.COMMON; its m_7373_ override keeps the superclass
 * entries and then appends seven more to the list.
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

public class SpellPoisonGasItem extends Item {
    public SpellPoisonGasItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("iterpg.spell.poison_gas"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237115_("iterpg.spell.domain.elemental"));
        list.add(Component.m_237115_("iterpg.spell.level.basic"));
        // Placed between the level key and the mana key; the text comes from
        // SpellReturnLevelProcedure.execute applied to this itemstack, so it is the only entry not
        // fixed in the code.
        list.add(Component.m_237113_((SpellReturnLevelProcedure.execute(itemstack))));
        list.add(Component.m_237115_("iterpg.spell.mana.2"));
        list.add(Component.m_237115_("iterpg.spell.desc.poison_gas"));
    }
}
