// Stand-in for Minecraft 1.20.1's net.minecraft.server.PlayerAdvancements: one player's advancement progress, kept in memory.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
	private final Map<ResourceLocation, AdvancementProgress> progress = new HashMap<>();

	// getOrStartProgress
	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement.m_138327_(), id -> new AdvancementProgress(advancement.hostCriteria()));
	}

	// award: true when the criterion was newly granted
	public boolean m_135988_(Advancement advancement, String criterion) {
		// This grants no rewards and makes no announcement, unlike Minecraft.
		return m_135996_(advancement).hostGrant(criterion);
	}
}
