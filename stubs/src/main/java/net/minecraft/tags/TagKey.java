// Stand-in for Minecraft 1.20.1's net.minecraft.tags.TagKey: a (registry, location) pair; membership lives in a host-side table the host fills from tag data.
package net.minecraft.tags;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Map<TagKey<?>, Set<Object>> HOST_MEMBERS = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	// create
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// Builds a fresh key on every call, where Minecraft interns them; compare with equals, not
		// ==.
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	// host: makes member (an Item, Block, EntityType...) part of the tag
	public static void hostAdd(TagKey<?> tag, Object member) {
		HOST_MEMBERS.computeIfAbsent(tag, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(member);
	}

	// host: takes member out of the tag
	public static void hostRemove(TagKey<?> tag, Object member) {
		Set<Object> set = HOST_MEMBERS.get(tag);
		if (set != null)
			set.remove(member);
	}

	// host: whether member is in the tag
	public static boolean hostContains(TagKey<?> tag, Object member) {
		Set<Object> set = HOST_MEMBERS.get(tag);
		return set != null && set.contains(member);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof TagKey<?> t && registry.equals(t.registry) && location.equals(t.location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.m_135782_() + " / " + location + "]";
	}
}
