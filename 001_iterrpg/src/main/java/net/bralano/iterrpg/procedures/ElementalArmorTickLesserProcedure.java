/*
 * Runs an armor set bonus for an entity wearing a matching four-piece set. The FEET, LEGS, CHEST
 * and HEAD slots are compared first against the earth set and then against the water set. A full
 * earth set calls EarthArmorSetBonusProcedure, and a full water set calls
 * WaterArmorSetBonusProcedure. Any mixed or partial outfit does nothing.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModItems;

public class ElementalArmorTickLesserProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// For a non-living entity, every slot is compared through ItemStack.f_41583_. All four
		// slots must match, so one missing or foreign piece skips this branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == IterRpgModItems.EARTH_ARMOR_BOOTS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.EARTH_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.EARTH_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.EARTH_ARMOR_HELMET.get()) {
			EarthArmorSetBonusProcedure.execute(world, x, y, z, entity, itemstack);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == IterRpgModItems.WATER_ARMOR_BOOTS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.WATER_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.WATER_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == IterRpgModItems.WATER_ARMOR_HELMET.get()) {
			// This runs only after the earth test fails, so an earth match always wins. Unlike the
			// earth bonus, this one is not handed the itemstack.
			WaterArmorSetBonusProcedure.execute(world, x, y, z, entity);
		}
	}
}
