/*
 * Defines an item type whose fixed properties, including uncommon rarity, are set in its
 * no-argument constructor.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ElementalIngotItem extends Item {
    public ElementalIngotItem() {
        // The same setter chain as the fragment item is used, so both items share these settings.
        super(new Properties()
                .m_41487_(64)
                .m_41486_()
                .m_41497_(Rarity.UNCOMMON));
    }
}
