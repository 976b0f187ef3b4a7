// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorItem: material, type, defense and toughness kept (worn through the entity's equipment slots).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item implements Equipable {
	protected final ArmorItem.Type type;
	protected final ArmorMaterial material;
	private final int defense;
	private final float toughness;
	protected final float knockbackResistance;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// No dispenser behaviour is registered here, whereas Minecraft's constructor registers one
		// for every armour item.
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		this.knockbackResistance = material.m_6649_();
	}

	// getType
	public ArmorItem.Type m_266204_() {
		return type;
	}

	public EquipmentSlot m_40402_() {
		return type.m_266308_();
	}

	@Override
	public Map<Attribute, List<AttributeModifier>> hostDefaultAttributeModifiers(EquipmentSlot slot) {
		Map<Attribute, List<AttributeModifier>> out = new LinkedHashMap<>();
		if (slot == type.m_266308_()) {
			UUID id = type.uuid;
			out.put(Attributes.f_22284_, new ArrayList<>(List.of(new AttributeModifier(id, "Armor modifier", (double) defense, AttributeModifier.Operation.ADDITION))));
			out.put(Attributes.f_22285_, new ArrayList<>(List.of(new AttributeModifier(id, "Armor toughness", (double) toughness, AttributeModifier.Operation.ADDITION))));
			if (knockbackResistance > 0)
				out.put(Attributes.f_22278_, new ArrayList<>(List.of(new AttributeModifier(id, "Armor knockback resistance", (double) knockbackResistance, AttributeModifier.Operation.ADDITION))));
		}
		return out;
	}

	@Override
	public int m_6473_() {
		return material.m_6646_();
	}

	@Override
	public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
		return material.m_6230_().test(repairCandidate) || super.m_6832_(stack, repairCandidate);
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet", "2AD3F246-FEE1-4E67-B886-69FD380BB150"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate", "9F3D476D-C118-4544-8365-64846904B48E"),
		LEGGINGS(EquipmentSlot.LEGS, "leggings", "D8499B04-0E66-4726-AB29-64469D734E0D"), BOOTS(EquipmentSlot.FEET, "boots", "845DB27C-C624-495F-8C9F-6020A9A58B6B");

		private final EquipmentSlot slot;
		private final String name;
		final UUID uuid;

		Type(EquipmentSlot slot, String name, String uuid) {
			this.slot = slot;
			this.name = name;
			this.uuid = UUID.fromString(uuid);
		}

		// getSlot
		public EquipmentSlot m_266308_() {
			return slot;
		}

	}
}
