/*
 * Sets a full elemental armor set to element 1 in four staggered steps with WATER_SIGIL particles.
 * execute requires the boots, leggings, chestplate and helmet slots to hold the elemental pieces
 * and at least one of them to have an 'element' other than 1. When that holds, it records
 * 'switchcooldown' on the chestplate, calls ArmorCooldownResetProcedure and, for players, m_6915_.
 * It then queues four tasks that write 1 into 'element' and 'CustomModelData' from feet up to
 * head, each at a later delay.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class ArmorSwitchWaterProcedure {
	/**
	 * world matters only to the queued tasks, which need it to be a ServerLevel. A null entity
	 * exits immediately.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Because of the && chain, the 'element' reads happen only after all four item identities
		// match. The || group is true unless every piece already holds 1, so re-selecting the
		// current element does nothing and sets no cooldown.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_BOOTS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_CHESTPLATE
						.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_HELMET
								.get() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 1
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 1
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 1
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 1)) {
			// Set a 5 second switch cooldown.
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("switchcooldown", 100);
			// The cooldown is written before this call and before any of the four tasks, and only
			// the chestplate carries it.
			ArmorCooldownResetProcedure.execute(entity);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The delays of 4, 8, 12 and 16 keep the order feet, legs, chest, head. The slot
			// lookup inside each lambda happens when it runs, so a piece swapped in meanwhile is
			// the one rewritten, with no fresh item check. 'CustomModelData' is kept equal to the
			// element, here 1.
			IterRpgMod.queueServerWork(4, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("element", 1);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
				// The particles need a ServerLevel and use the entity's position at run time.
				// Offsets of 0, 0.6, 1.2 and 1.8 lift each burst to the piece just changed.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.WATER_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 0), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
			IterRpgMod.queueServerWork(8, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("element", 1);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.WATER_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 0.6), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
			IterRpgMod.queueServerWork(12, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("element", 1);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.WATER_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
			// After this helmet write at delay 16, every piece reads 1 and the guard fails on
			// later calls. Before it runs, a repeat call still passes, since 'switchcooldown' is
			// not checked in this method.
			IterRpgMod.queueServerWork(16, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("element", 1);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.WATER_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
		}
	}
}
