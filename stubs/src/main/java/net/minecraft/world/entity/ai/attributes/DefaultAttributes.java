// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.DefaultAttributes: the attribute supplier per entity type, filled by the host from Forge's attribute events.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		// Only two types are preset here; Minecraft lists every vanilla living type.
		SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		SUPPLIERS.put(EntityType.f_20523_, Silverfish.m_33793_().m_22265_());
	}

	@SuppressWarnings("unchecked")
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier s = SUPPLIERS.get(type);
		// vanilla types without an entry here get the plain living-entity set rather than a crash
		return s != null ? s : LivingEntity.m_21183_().m_22265_();
	}

	// host: set a type's supplier (EntityAttributeCreationEvent / EntityAttributeModificationEvent)
	public static void hostPut(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	// host: the type's supplier or null
	public static AttributeSupplier hostGet(EntityType<?> type) {
		return SUPPLIERS.get(type);
	}

	// host: every type that has a supplier
	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> hostAll() {
		return SUPPLIERS;
	}
}
