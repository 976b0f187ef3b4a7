/*
 * Registers one sound event under a fixed id whose ResourceLocation repeats the same namespace and
 * path; the client finds its audio through the sounds.json entry of that name.
 */
package net.bralano.iterrpg.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IterRpgModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "iter_rpg");
	public static final RegistryObject<SoundEvent> MOURNFUL_ABYSS_RECORD = REGISTRY.register("mournful_abyss_record", () -> SoundEvent.m_262824_(new ResourceLocation("iter_rpg", "mournful_abyss_record")));
}
