// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	// isDone: every criterion is met
	public boolean m_8193_() {
		// With no criteria this gives true, while Minecraft's isDone gives false.
		return done.containsAll(criteria);
	}

	// getRemainingCriteria
	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		for (String c : criteria)
			if (!done.contains(c))
				remaining.add(c);
		return remaining;
	}

	// host: grants one criterion, true when it was not yet met
	public boolean hostGrant(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}
}
