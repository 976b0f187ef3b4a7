// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SpawnEggItem: keeps the entity type and colours (using it on a block is not modelled).
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;


import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<? extends Mob>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
	private final int backgroundColor;
	private final int highlightColor;
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
		if (defaultType != null)
			BY_ID.put(defaultType, this);
	}

	// getColor(tintIndex)
	public int m_43211_(int tintIndex) {
		return tintIndex == 0 ? backgroundColor : highlightColor;
	}

	// byId
	public static SpawnEggItem m_43213_(EntityType<?> type) {
		return BY_ID.get(type);
	}

	// getType
	public EntityType<?> m_43228_(CompoundTag tag) {
		return defaultType;
	}
}
