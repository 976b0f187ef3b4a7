package net.bralano.iterrpg;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;

import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModBlockEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModMobEffects;
import net.bralano.iterrpg.init.IterRpgModSounds;
import net.bralano.iterrpg.init.IterRpgModMenus;
import net.bralano.iterrpg.init.IterRpgModFeatures;
import net.bralano.iterrpg.init.IterRpgModPotions;
import net.bralano.iterrpg.init.IterRpgModPaintings;
import net.bralano.iterrpg.entity.spawneggs.GeckoLibSpawnEggs;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.lang.reflect.Field;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class IterRpgModBootTest {
	// The mod's registry classes; each one's entries must resolve once the host has booted the mod.
	static final List<Class<?>> REGISTRIES = List.of(IterRpgModBlocks.class, IterRpgModBlockEntities.class, IterRpgModItems.class, IterRpgModEntities.class, IterRpgModParticleTypes.class, IterRpgModAttributes.class, IterRpgModEnchantments.class, IterRpgModMobEffects.class, IterRpgModSounds.class, IterRpgModMenus.class, IterRpgModFeatures.class, IterRpgModPotions.class, IterRpgModPaintings.class, GeckoLibSpawnEggs.class);

	@Test
	void bootsAsTheStartDoesAndWhatItRegisteredResolves() throws Exception {
		StandInHost host = StandInHost.boot();
		assertTrue(StandInHost.modInstance() instanceof IterRpgMod);
		List<String> loaded = host.registryIds().values().stream().flatMap(List::stream).toList();
		for (Class<?> registry : REGISTRIES) {
			DeferredRegister<?> register = null;
			for (Field field : registry.getFields()) {
				Object value = field.get(null);
				if (value instanceof DeferredRegister<?> deferred)
					register = deferred;
				if (value instanceof RegistryObject<?> entry) {
					assertTrue(entry.isPresent(), entry.getId() + " did not resolve");
					assertTrue(loaded.contains(entry.getId().toString()), entry.getId() + " is not in its registry");
					// The client throws on an entity type that has no renderer.
					if (entry.get() instanceof EntityType<?> type)
						assertNotNull(EntityRenderers.hostGet(type), entry.getId() + " has no renderer");
				}
			}
			if (register != null)
				assertFalse(register.getEntries().isEmpty(), registry.getSimpleName());
		}
	}
}
