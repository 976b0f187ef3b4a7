/*
 * Switches the stack's CustomModelData between 0 and 1 to follow the entity's Mana. A value of 0
 * becomes 1 once Mana is at least 3, and 1 becomes 0 once Mana drops below 3.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ShimmerChangeProcedure {
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Any other tag value leaves the stack unchanged.
        if (itemstack.m_41784_().m_128459_("CustomModelData") == 0) {
            // An entity without the capability is checked against a fresh PlayerVariables, so its
            // default Mana decides.
            if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).Mana >= 3) {
                itemstack.m_41784_().m_128347_("CustomModelData", 1);
            }
        } else if (itemstack.m_41784_().m_128459_("CustomModelData") == 1) {
            if (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).Mana < 3) {
                itemstack.m_41784_().m_128347_("CustomModelData", 0);
            }
        }
    }
}
