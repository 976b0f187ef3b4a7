// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: resolved when its registry's RegisterEvent has run (or looked up on demand).
package net.minecraftforge.registries;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;


import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceKey<? extends Registry<?>> registryKey;
	private T value;

	private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
		this.name = name;
		this.registryKey = registryKey;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
		return new RegistryObject<>(name, registry.getRegistryKey());
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
		return new RegistryObject<>(name, registryKey);
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceLocation registryName, String modid) {
		return new RegistryObject<>(name, ResourceKey.m_135788_(registryName));
	}

	@SuppressWarnings("unchecked")
	public void updateReference(IForgeRegistry<? extends T> registry) {
		Object v = ((ForgeRegistry<Object>) registry).containsKey(name) ? ((ForgeRegistry<Object>) registry).getValue(name) : null;
		this.value = (T) v;
	}

	// host: sets the value once its supplier has been registered.
	public void hostSet(T value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	private T lookup() {
		if (value == null) {
			ForgeRegistry<Object> reg = (ForgeRegistry<Object>) (ForgeRegistry<?>) RegistryManager.ACTIVE.getRegistry(registryKey.m_135782_());
			if (reg.containsKey(name))
				value = (T) reg.getValue(name);
		}
		return value;
	}

	@Override
	public T get() {
		T ret = lookup();
		Objects.requireNonNull(ret, () -> "Registry Object not present: " + name);
		return ret;
	}

	public ResourceLocation getId() {
		return name;
	}

	@SuppressWarnings("unchecked")
	public ResourceKey<T> getKey() {
		return ResourceKey.m_135785_((ResourceKey<? extends Registry<T>>) registryKey, name);
	}

	public boolean isPresent() {
		return lookup() != null;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(get());
	}

	public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
		return isPresent() ? Optional.ofNullable(mapper.apply(get())) : Optional.empty();
	}

	public T orElse(T other) {
		return isPresent() ? get() : other;
	}

	public T orElseThrow() {
		if (!isPresent())
			throw new NoSuchElementException("No value present");
		return get();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RegistryObject<?> o && o.name.equals(name) && o.registryKey.equals(registryKey);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return "RegistryObject[" + name + "]";
	}
}
