/*
 * Curios accessory whose only behaviour is to pass its own stack to
 * CreativeCatalystAssignProcedure on every curio tick while it is worn.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.procedures.CreativeCatalystAssignProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curios accessory with epic rarity, stack size 1 and the extra m_41486_ property.
 */
public class CreativeCatalystItem extends Item implements ICurioItem {
    public CreativeCatalystItem() {
        super(
                new Item.Properties().m_41487_(1).m_41486_()
                        .m_41497_(Rarity.EPIC));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // This runs every tick the item sits in a curio slot. The procedure receives only the
        // stack; the wearer in slotContext is not passed on.
        CreativeCatalystAssignProcedure.execute(stack);
    }
}
