// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LightningBolt: on its first tick it strikes the entities around it (fire and 5 damage), then goes; no block fire, no visuals.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;
	private ServerPlayer cause;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (life == 2 && !visualOnly && m_9236_() instanceof ServerLevel level) {
			AABB box = new AABB(m_20185_() - 3.0D, m_20186_() - 3.0D, m_20189_() - 3.0D, m_20185_() + 3.0D, m_20186_() + 9.0D, m_20189_() + 3.0D);
			for (Entity e : level.m_6249_(this, box, Entity::m_6084_))
				e.m_8038_(level, this);
		}
		--life;
		if (life < 0)
			m_146870_();
	}
}
