/*
 * Declares a very rare weapon enchantment for whatever equipment slots the constructor receives,
 * overriding two boolean flags so that one always returns true and the other false.
 */
package net.bralano.iterrpg.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ArcaneKineticsEnchantment extends Enchantment {
    public ArcaneKineticsEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
