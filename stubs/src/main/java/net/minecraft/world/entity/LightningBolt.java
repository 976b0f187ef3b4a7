// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LightningBolt: goes after its first tick; its strike (damage, fire, visuals) is plain.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_146870_();
	}
}
