// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: entries are built and registered when the host fires RegisterEvent for the registry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
		this.registryKey = registryKey;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
		return new DeferredRegister<>(reg.getRegistryKey(), modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		// Forge throws for a repeated name, or once RegisterEvent has fired; this stub checks
		// neither.
		RegistryObject<I> ret = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put((RegistryObject<T>) ret, sup);
		return ret;
	}

	public void register(IEventBus bus) {
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
	}

	private void addEntries(RegisterEvent event) {
		if (!event.getRegistryKey().equals(registryKey))
			return;
		IForgeRegistry<T> registry = event.getForgeRegistry();
		entries.forEach((ro, sup) -> {
			T value = sup.get();
			registry.register(ro.getId(), value);
			ro.hostSet(value);
		});
	}

	public Collection<RegistryObject<T>> getEntries() {
		return entries.keySet();
	}
}
