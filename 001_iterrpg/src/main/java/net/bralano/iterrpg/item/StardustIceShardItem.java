/*
 * Plain item with no overrides, constructed with 64 for m_41487_ and Rarity.COMMON.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StardustIceShardItem extends Item {
    public StardustIceShardItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
