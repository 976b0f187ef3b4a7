/*
 * Applies the set bonus of a full elemental armor set, chosen by the element number saved on its
 * pieces, and then counts down a switch cooldown. The four worn slots must hold the elemental
 * boots, leggings, chestplate and helmet. The "element" value is read from each piece's tag, and
 * when all four agree, the values 0 to 4 select the earth, ocean, sky, hell or end bonus
 * procedure. Pieces that disagree, or that share a value outside 0 to 4, get no bonus. The
 * "switchcooldown" counter lives on the passed itemstack, not on the worn pieces.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModItems;

public class ElementalArmorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Nothing below runs unless all four slots hold the elemental pieces, and that includes
		// the cooldown countdown at the end.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_BOOTS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.ELEMENTAL_ARMOR_HELMET.get()) {
			// The set bonus follows the element stored on every armor piece
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41784_().m_128459_("element") == 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 0) {
				// The branches are tested in order from 0 to 4. They are exclusive, because each
				// one demands that all four pieces hold the same single value.
				EarthArmorSetBonusProcedure.execute(world, x, y, z, entity, itemstack);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41784_().m_128459_("element") == 1
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 1
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 1
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 1) {
				// Element 1 maps to the ocean bonus, whereas the water set in
				// ElementalArmorTickLesserProcedure calls WaterArmorSetBonusProcedure.
				OceanArmorSetBonusProcedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41784_().m_128459_("element") == 2
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 2
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 2
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 2) {
				// The sky bonus takes only the entity, with no world, position or itemstack.
				SkyArmorSetBonusProcedure.execute(entity);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41784_().m_128459_("element") == 3
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 3
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 3
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 3) {
				HellArmorSetBonusProcedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.m_41784_().m_128459_("element") == 4
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 4
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 4
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128459_("element") == 4) {
				EndArmorSetBonusProcedure.execute(world, x, y, z, entity, itemstack);
			}
			// This runs after the element chain whether or not any bonus fired, so a full set with
			// mismatched elements still counts down. The counter drops by 1 per call and stops at
			// 0; for example, 3 becomes 2, then 1, then 0 over three calls and then stays at 0.
			if (itemstack.m_41784_().m_128459_("switchcooldown") > 0) {
				itemstack.m_41784_().m_128347_("switchcooldown", (itemstack.m_41784_().m_128459_("switchcooldown") - 1));
			}
		}
	}
}
