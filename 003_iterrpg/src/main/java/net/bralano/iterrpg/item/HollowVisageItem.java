/*
 * Uncommon material item whose tab is read from IterRpgModTabs.TAB_ITER_ITEMS at construction, so
 * IterRpgModTabs.load() must already have run.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.bralano.iterrpg.init.IterRpgModTabs;

public class HollowVisageItem extends Item {
    public HollowVisageItem() {
        super(new Item.Properties().m_41491_(IterRpgModTabs.TAB_ITER_ITEMS)
                .m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
    }
}
