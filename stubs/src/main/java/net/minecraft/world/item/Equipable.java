// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Equipable.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface Equipable {
	// getEquipmentSlot
	EquipmentSlot m_40402_();
}
