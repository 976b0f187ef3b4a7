/*
 * Handles one use of the wand. It spends mana through MagicConsume1ManaProcedure, puts the item on
 * cooldown, then raises the entity's MagicCooldown to at least 4 and syncs it.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AmethystWandUsedProcedure {
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        MagicConsume1ManaProcedure.execute(entity);
        ItemCoolDown10TicksProcedure.execute(entity, itemstack);
        // A missing capability reads as a fresh PlayerVariables, but then the ifPresent write
        // below does nothing. For example, a cooldown of 1 becomes 4 and a cooldown of 6 stays 6.
        if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new IterRpgModVariables.PlayerVariables())).MagicCooldown < 4) {
            double _setval = 4;
            entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.MagicCooldown = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
