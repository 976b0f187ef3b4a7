/*
 * Defines an item type whose fixed properties, including uncommon rarity, are set in its
 * no-argument constructor.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ElementalFragmentItem extends Item {
    public ElementalFragmentItem() {
        // One Properties chain is built and passed to Item, so every instance gets identical
        // settings.
        super(new Properties()
                .m_41487_(64)
                .m_41486_()
                .m_41497_(Rarity.UNCOMMON));
    }
}
