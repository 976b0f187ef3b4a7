// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.SynchedEntityData: a real map keyed by accessor id; nothing is sent over a network.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, DataItem<?>> itemsById = new LinkedHashMap<>();
	private boolean isDirty;

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		synchronized (ENTITY_ID_POOL) {
			int i;
			if (ENTITY_ID_POOL.containsKey(clazz)) {
				i = ENTITY_ID_POOL.get(clazz) + 1;
			} else {
				int j = 0;
				Class<?> c = clazz;
				while (c != Entity.class && c != null) {
					c = c.getSuperclass();
					if (ENTITY_ID_POOL.containsKey(c)) {
						j = ENTITY_ID_POOL.get(c) + 1;
						break;
					}
				}
				i = j;
			}
			if (i > 254)
				throw new IllegalArgumentException("Data value id is too big with " + i + "! (Max is 254)");
			ENTITY_ID_POOL.put(clazz, i);
			return serializer.m_135021_(i);
		}
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		// Only duplicate ids are rejected; Minecraft's define also rejects ids above 254 and
		// serializers it has not registered.
		int id = key.m_135015_();
		if (itemsById.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		itemsById.put(id, new DataItem<>(key, value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataItem<T> item(EntityDataAccessor<T> key) {
		DataItem<?> item = itemsById.get(key.m_135015_());
		if (item == null)
			throw new IllegalArgumentException("Unknown data item " + key.m_135015_() + " for " + entity);
		return (DataItem<T>) item;
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return item(key).value;
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		DataItem<T> item = item(key);
		if (!java.util.Objects.equals(value, item.value)) {
			item.value = key.m_135016_().m_7020_(value);
			isDirty = true;
			entity.m_7350_(key);
		}
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}

	private static final class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		T value;

		DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.value = value;
		}
	}
}
