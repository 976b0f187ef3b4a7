/*
 * Reads the stack from the entity's m_21206_ (ItemStack.f_41583_ for a non-living entity). When
 * m_220157_ with amount 8 returns true, it applies m_41774_(1) and m_41721_(0) to that stack.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MagicConsume8ManaProcedure {
    public static void execute(Entity entity) {
        // A null entity returns with no change.
        if (entity == null)
            return;
        if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_220157_(8, RandomSource.m_216327_(), null)) {
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41774_(1);
            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41721_(0);
        }
    }
}
