// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ExperienceOrb: a value that a touching player picks up as experience points.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public int f_20770_; // value
	private int age;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.f_20570_, level);
		m_6034_(x, y, z);
		m_146922_((float) (hostRandom.nextDouble() * 360.0D));
		this.f_20770_ = value;
	}

	public int m_20801_() {
		return f_20770_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (++age >= 6000)
			m_146870_();
	}

	@Override
	public void m_6123_(Player player) {
		// Picked up at once here; Minecraft also waits out the player's pickup delay and mends
		// gear first.
		if (!m_9236_().m_5776_() && !m_213877_()) {
			player.m_6756_(f_20770_);
			m_146870_();
		}
	}
}
