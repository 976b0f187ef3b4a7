// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageTypes: the registry keys of the vanilla damage types the mod and the host use.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface DamageTypes {
	// host: every key below; the host registers these vanilla types itself, as no vanilla data ships here
	List<ResourceKey<DamageType>> hostVanilla = new ArrayList<>();
	ResourceKey<DamageType> f_268433_ = key("generic"); // GENERIC
	ResourceKey<DamageType> f_268464_ = key("player_attack"); // PLAYER_ATTACK
	ResourceKey<DamageType> f_268739_ = key("arrow"); // ARROW
	ResourceKey<DamageType> f_268714_ = key("trident"); // TRIDENT
	ResourceKey<DamageType> f_268450_ = key("lightning_bolt"); // LIGHTNING_BOLT
	ResourceKey<DamageType> f_268425_ = key("mob_projectile"); // MOB_PROJECTILE
	ResourceKey<DamageType> f_268515_ = key("magic"); // MAGIC
	ResourceKey<DamageType> MAGIC = f_268515_;
	ResourceKey<DamageType> WITHER = key("wither");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("fell_out_of_world");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> STARVE = key("starve");
	ResourceKey<DamageType> IN_WALL = key("in_wall");
	ResourceKey<DamageType> DROWN = key("drown");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");

	// host: the damage types vanilla's bypasses_armor tag holds (of those above); armor does not reduce them
	List<ResourceKey<DamageType>> hostBypassesArmor = List.of(MAGIC, INDIRECT_MAGIC, WITHER, GENERIC_KILL, FELL_OUT_OF_WORLD,
			FALL, STARVE, IN_WALL, DROWN);
	// host: damage type tags (no data pack here); tag -> member type keys, read by DamageSource.m_269533_
	Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> hostTags = new HashMap<>();

	private static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
		hostVanilla.add(key);
		return key;
	}
}
