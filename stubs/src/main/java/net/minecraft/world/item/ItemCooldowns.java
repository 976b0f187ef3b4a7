// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemCooldowns: per-item cooldowns counted in ticks; the owner's tick (m_41518_ / hostTick) counts them down.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	public ItemCooldowns() {
	}

	// isOnCooldown
	public boolean m_41519_(Item item) {
		return m_41521_(item, 0.0F) > 0.0F;
	}

	public boolean isOnCooldown(Item item) {
		return m_41519_(item);
	}

	// getCooldownPercent: remaining share of the cooldown, 0 when none
	public float m_41521_(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = (float) (c[1] - c[0]);
		float left = (float) c[1] - ((float) tickCount + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public float getCooldownPercent(Item item, float partialTicks) {
		return m_41521_(item, partialTicks);
	}

	// tick
	public void m_41518_() {
		tickCount++;
		Iterator<Map.Entry<Item, int[]>> it = cooldowns.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Item, int[]> e = it.next();
			if (e.getValue()[1] <= tickCount) {
				it.remove();
				m_7433_(e.getKey());
			}
		}
	}

	// host: one tick (same as m_41518_)
	public void hostTick() {
		m_41518_();
	}

	// addCooldown
	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, new int[] { tickCount, tickCount + ticks });
		m_6899_(item, ticks);
	}

	public void addCooldown(Item item, int ticks) {
		m_41524_(item, ticks);
	}

	// removeCooldown
	public void m_41527_(Item item) {
		cooldowns.remove(item);
		m_7433_(item);
	}

	// onCooldownStarted
	protected void m_6899_(Item item, int ticks) {
	}

	// onCooldownEnded
	protected void m_7433_(Item item) {
	}
}
