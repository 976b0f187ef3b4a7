// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource: knows its damage type's holder, its direct and causing entity.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;
	private final Vec3 damageSourcePosition;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 pos) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.damageSourcePosition = pos;
	}

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, Vec3 pos) {
		this(type, null, null, pos);
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null, null);
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	/**
	 * Unlike vanilla, which asks only the type's holder, this stub also counts the source as
	 * tagged when its key is listed for the tag in DamageTypes.hostTags.
	 */
	public boolean m_269533_(TagKey<DamageType> tag) {
		if (type.m_203656_(tag))
			return true;
		Set<ResourceKey<DamageType>> members = DamageTypes.hostTags.get(tag);
		if (members == null)
			return false;
		for (ResourceKey<DamageType> k : members)
			if (m_276093_(k))
				return true;
		return false;
	}

	@Override
	public String toString() {
		return "DamageSource (" + type + ")";
	}
}
