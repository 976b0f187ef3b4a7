package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curios accessory that uses the default ICurioItem behaviour; it stacks to 1.
 */
public class AmetrineGeodeItem extends Item implements ICurioItem {
    public AmetrineGeodeItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
}
