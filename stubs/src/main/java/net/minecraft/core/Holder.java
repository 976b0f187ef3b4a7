// Stand-in for Minecraft 1.20.1's net.minecraft.core.Holder: a value with its registry key and tags, both kept for real.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T m_203334_();

	boolean m_203633_();

	boolean m_203373_(ResourceLocation location);

	boolean m_203565_(ResourceKey<T> key);

	boolean m_203656_(TagKey<T> tag);

	Optional<ResourceKey<T>> m_203543_();

	static <T> Holder<T> m_205709_(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public T m_203334_() {
			return value;
		}

		@Override
		public boolean m_203633_() {
			return true;
		}

		@Override
		public boolean m_203373_(ResourceLocation location) {
			return false;
		}

		@Override
		public boolean m_203565_(ResourceKey<T> key) {
			return false;
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return false;
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private ResourceKey<T> key;
		private T value;
		private final Set<TagKey<T>> tags = new HashSet<>();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> m_205785_() {
			if (key == null)
				throw new IllegalStateException("Trying to access unbound value '" + value + "'");
			return key;
		}

		@Override
		public T m_203334_() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "'");
			return value;
		}

		@Override
		public boolean m_203633_() {
			return key != null && value != null;
		}

		@Override
		public boolean m_203373_(ResourceLocation location) {
			// A reference with no key gives false here, while in Minecraft this check calls key()
			// and throws IllegalStateException.
			return key != null && key.m_135782_().equals(location);
		}

		@Override
		public boolean m_203565_(ResourceKey<T> other) {
			return key != null && key.equals(other);
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return tags.contains(tag);
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.ofNullable(key);
		}

		/** host: binds the registry key once the value is registered. */
		public void hostBindKey(ResourceKey<T> key) {
			this.key = key;
		}

		/** host: binds the value of a key-first reference. */
		public void hostBindValue(T value) {
			this.value = value;
		}

		/** host: the tags this value is in. */
		public Collection<TagKey<T>> hostTags() {
			return tags;
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
