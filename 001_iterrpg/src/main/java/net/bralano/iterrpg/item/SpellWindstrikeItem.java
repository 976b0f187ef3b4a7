/*
 * Defines the windstrike spell item with Rarity.COMMON; its tooltip uses the same layout as the
 * flamebolt item, with elemental domain, advanced level and mana.4 keys.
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

public class SpellWindstrikeItem extends Item {
    public SpellWindstrikeItem() {
        // Constructed with no arguments; the Properties chain fixes 1 for m_41487_ and COMMON
        // rarity for every instance.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("iterpg.spell.windstrike"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237115_("iterpg.spell.domain.elemental"));
        list.add(Component.m_237115_("iterpg.spell.level.advanced"));
        // Text from SpellReturnLevelProcedure.execute for this itemstack, added as the fifth
        // appended entry, between the level and mana keys.
        list.add(Component.m_237113_((SpellReturnLevelProcedure.execute(itemstack))));
        list.add(Component.m_237115_("iterpg.spell.mana.4"));
        list.add(Component.m_237115_("iterpg.spell.desc.windstrike"));
    }
}
