// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: entries are built and registered when the host fires RegisterEvent for the registry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;
	private boolean registered;

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
		this.registryKey = registryKey;
		this.modid = modid;
		RegistryManager.ACTIVE.getRegistry(registryKey);
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
		return new DeferredRegister<>(reg.getRegistryKey(), modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(key, modid);
	}

	public static <B> DeferredRegister<B> create(ResourceLocation registryName, String modid) {
		return new DeferredRegister<>(ResourceKey.m_135788_(registryName), modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		if (seenRegisterEvent)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		ResourceLocation key = new ResourceLocation(modid, name);
		RegistryObject<I> ret = RegistryObject.create(key, registryKey, modid);
		if (entries.putIfAbsent((RegistryObject<T>) ret, sup) != null)
			throw new IllegalArgumentException("Duplicate registration " + name);
		return ret;
	}

	public void register(IEventBus bus) {
		if (registered)
			throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		registered = true;
		bus.addListener(net.minecraftforge.eventbus.api.EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
	}

	@SuppressWarnings("unchecked")
	private void addEntries(RegisterEvent event) {
		if (!event.getRegistryKey().equals(registryKey))
			return;
		seenRegisterEvent = true;
		ForgeRegistry<T> registry = (ForgeRegistry<T>) event.<T>getForgeRegistry();
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
			T value = e.getValue().get();
			registry.register(e.getKey().getId(), value);
			e.getKey().hostSet(value);
		}
	}

	public Collection<RegistryObject<T>> getEntries() {
		return Collections.unmodifiableCollection(new ArrayList<>(entries.keySet()));
	}

	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return registryKey;
	}

	public ResourceLocation getRegistryName() {
		return registryKey.m_135782_();
	}

}
