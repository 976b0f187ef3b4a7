package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MagicConsume1ManaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// As MagicConsume8ManaProcedure with 1: the off-hand stack loses 1 durability, and when
		// that breaks it, one is taken from the stack and its damage is reset.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_220157_(1, RandomSource.m_216327_(), null)) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41774_(1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41721_(0);
		}
	}
}
