/*
 * Moves a full elemental armor set to element 4, piece by piece, with VOID_SIGIL particles.
 * execute first verifies that all four armor slots hold the matching elemental items and that at
 * least one piece's 'element' is not 4. It then sets 'switchcooldown' to 100 on the chestplate,
 * calls ArmorCooldownResetProcedure and, for players, m_6915_. Four delayed tasks then write 4
 * into 'element' and 'CustomModelData' for boots, leggings, chestplate and helmet in turn, each
 * marked by particles at that piece's height.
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

public class ArmorSwitchVoidProcedure {
	/**
	 * Only the queued tasks use world, and only as a ServerLevel. A null entity returns before
	 * anything is read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The item comparisons run first, so the 'element' values are read only once the whole set
		// is confirmed. The switch proceeds if any single piece differs from 4. For example, three
		// pieces at 4 and the helmet at 3 still triggers all four tasks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_BOOTS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_CHESTPLATE
						.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_HELMET
								.get() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 4
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 4
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 4
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("element") != 4)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("switchcooldown", 100);
			// The chestplate alone carries the cooldown value. It is set now, ahead of every
			// delayed write.
			ArmorCooldownResetProcedure.execute(entity);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Four tasks at delays 4, 8, 12 and 16 go bottom to top. Each one looks up its slot at
			// run time, so it acts on the stack worn then and does not check it again.
			// 'CustomModelData' mirrors the element value of 4.
			IterRpgMod.queueServerWork(4, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("element", 4);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 4);
				// Non-server levels skip the particles, but the tag writes above still happen. The
				// height offset here is 0, growing by 0.6 per later task.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.VOID_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 0), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
			IterRpgMod.queueServerWork(8, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("element", 4);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 4);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.VOID_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 0.6), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
			IterRpgMod.queueServerWork(12, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("element", 4);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 4);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.VOID_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
			// The helmet is written last, at delay 16. Before then the guard would still pass on a
			// new call, since 'switchcooldown' is not consulted here.
			IterRpgMod.queueServerWork(16, () -> {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("element", 4);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 4);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.VOID_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_(), 8, 0.25, 0.1, 0.25, 0.025);
			});
		}
	}
}
