// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.Advancement: an id and the names of its criteria.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = new ArrayList<>(criteria);
	}

	public ResourceLocation m_138327_() {
		return id;
	}

	// host: the criterion names, in order
	public List<String> hostCriteria() {
		return criteria;
	}
}
