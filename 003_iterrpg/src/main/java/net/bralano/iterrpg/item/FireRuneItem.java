/*
 * Single-count rune that survives crafting, with m_41486_ added. m_41470_ returns true, and
 * getCraftingRemainingItem returns a new stack of the same item, so a recipe gives the rune back.
 * The tooltip adds one translated line.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FireRuneItem extends Item {
    public FireRuneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public boolean m_41470_() {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        // The new stack has count 1 and no NBT, so any tag on the consumed stack is dropped.
        return new ItemStack(this);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.iterpg.fire_rune.desc"));
    }
}
