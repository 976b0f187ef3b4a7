/*
 * Boots the mod in the host and checks that what it registers actually loads. It reflects over the
 * public fields of each registry holder class: every RegistryObject must resolve and appear among
 * the ids the host loaded, entity types also need a renderer, and each class's DeferredRegister
 * must hold entries. A second test looks up the damage types, entity tag and advancements that the
 * mod's code names by id, against the booted server.
 */
package net.bralano.iterrpg;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraft.client.renderer.entity.EntityRenderers;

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
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class IterRpgModBootTest {
	// The mod's registry classes; each one's entries must resolve once the host has booted the mod.
	static final List<Class<?>> REGISTRIES = List.of(IterRpgModBlocks.class, IterRpgModBlockEntities.class, IterRpgModItems.class, IterRpgModEntities.class, IterRpgModParticleTypes.class, IterRpgModAttributes.class, IterRpgModEnchantments.class, IterRpgModMobEffects.class, IterRpgModSounds.class, IterRpgModMenus.class, IterRpgModFeatures.class, IterRpgModPotions.class, IterRpgModPaintings.class, GeckoLibSpawnEggs.class);

	@Test
	void bootsAsTheStartDoesAndWhatItRegisteredResolves() throws Exception {
		StandInHost host = StandInHost.boot();
		assertTrue(StandInHost.modInstance() instanceof IterRpgMod);
		// Merges the id lists of every registry into one list, so an entry is found whatever
		// registry it belongs to.
		List<String> loaded = host.registryIds().values().stream().flatMap(List::stream).toList();
		for (Class<?> registry : REGISTRIES) {
			DeferredRegister<?> register = null;
			// getFields returns public fields only; each one is read statically with a null
			// receiver.
			for (Field field : registry.getFields()) {
				Object value = field.get(null);
				if (value instanceof DeferredRegister<?> deferred)
					register = deferred;
				if (value instanceof RegistryObject<?> entry) {
					// isPresent fails for an entry that never resolved, which is reported before
					// the id lookup.
					assertTrue(entry.isPresent(), entry.getId() + " did not resolve");
					assertTrue(loaded.contains(entry.getId().toString()), entry.getId() + " is not in its registry");
					// The client throws on an entity type that has no renderer.
					if (entry.get() instanceof EntityType<?> type)
						assertNotNull(EntityRenderers.hostGet(type), entry.getId() + " has no renderer");
				}
			}
			// Classes without a DeferredRegister field, such as one holding only entries, skip the
			// empty-register check.
			if (register != null)
				assertFalse(register.getEntries().isEmpty(), registry.getSimpleName());
		}
	}

	@Test
	void theDamageTypesTheElementalsTagAndTheSealAdvancementsTheCodeNamesLoad() {
		StandInHost host = StandInHost.boot();
		// A damage type that does not ship makes the lookup throw.
		for (String id : List.of("arcane_damage", "bonus_damage"))
			host.server().m_129783_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg", id)));
		// Builds a key for the iter_rpg:elementals tag in the entity-type registry.
		TagKey<EntityType<?>> elementals = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:elementals"));
		// Sorting makes the check independent of registry order; the tag must hold exactly these
		// five entity types and no other registered type.
		assertEquals(List.of("iter_rpg:air_elemental", "iter_rpg:earth_elemental", "iter_rpg:fire_elemental", "iter_rpg:void_elemental", "iter_rpg:water_elemental"),
				host.registryIds().get("minecraft:entity_type").stream().filter(id -> ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_204039_(elementals)).sorted().toList());
		for (String id : List.of("seal_broken", "all_seals_broken"))
			assertNotNull(host.server().m_129889_().m_136041_(new ResourceLocation("iter_rpg", id)), id);
	}
}
