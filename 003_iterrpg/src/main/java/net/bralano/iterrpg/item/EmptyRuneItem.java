/*
 * Plain item with no overrides. Unlike the element runes, it has no crafting remainder and no
 * tooltip.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmptyRuneItem extends Item {
    public EmptyRuneItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
