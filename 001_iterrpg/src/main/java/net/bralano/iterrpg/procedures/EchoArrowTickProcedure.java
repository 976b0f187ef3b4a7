/*
 * Runs every tick for an echo arrow and leaves one trail particle where it is. On its first call
 * it records the arrow's velocity, speed and position in persistent data. Once the arrow has lived
 * 35 ticks without being spent, it fires an echo aftermath from that recorded point along the
 * recorded path. EchoArrowHitProcedure reads the same keys and the same "spent" flag, so an
 * aftermath is launched at most once, by whichever procedure reaches it first. A "lifetime"
 * counter in the same data drives both checks.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.entity.EchoAftermathEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class EchoArrowTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_235900_, x, y, z, 1, 0, 0, 0, 0);
		// A missing "lifetime" reads as 0, so this block runs only on the first call. It captures
		// the launch state that both launch paths replay later.
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") == 0) {
			// Speed is the length of the velocity vector, so a velocity of (3, 0, 4) gives a speed
			// of 5.
			immediatesourceentity.getPersistentData().m_128347_("speed",
					Math.sqrt(Math.pow(immediatesourceentity.m_20184_().m_7096_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7098_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7094_(), 2)));
			immediatesourceentity.getPersistentData().m_128347_("xvel", immediatesourceentity.m_20184_().m_7096_());
			immediatesourceentity.getPersistentData().m_128347_("yvel", immediatesourceentity.m_20184_().m_7098_());
			immediatesourceentity.getPersistentData().m_128347_("zvel", immediatesourceentity.m_20184_().m_7094_());
			immediatesourceentity.getPersistentData().m_128347_("xpos", x);
			immediatesourceentity.getPersistentData().m_128347_("ypos", y);
			immediatesourceentity.getPersistentData().m_128347_("zpos", z);
		}
		// The counter is raised only at the end of each call, so the first call sees 0, and this
		// check first passes on the 36th call. Unlike a hit, the launch here happens immediately
		// with no delay.
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= 35 && immediatesourceentity.getPersistentData().m_128459_("spent") == 0) {
			// Setting spent here stops a later hit from firing a second aftermath.
			immediatesourceentity.getPersistentData().m_128347_("spent", 1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, 0.5f, 1.15f);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, 0.5f, 1.15f, false);
				}
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						// This helper matches the one in the hit procedure: damage 4, knockback 0,
						// the boolean flag set to true and creative-only pickup.
						AbstractArrow entityToSpawn = new EchoAftermathEntity(IterRpgModEntities.ECHO_AFTERMATH.get(), level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 4, 0);
				// The aftermath starts at the recorded launch point and is aimed with the recorded
				// velocity and speed, not the arrow's current motion.
				_entityToSpawn.m_6034_(immediatesourceentity.getPersistentData().m_128459_("xpos"), immediatesourceentity.getPersistentData().m_128459_("ypos"),
						immediatesourceentity.getPersistentData().m_128459_("zpos"));
				_entityToSpawn.m_6686_(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"),
						immediatesourceentity.getPersistentData().m_128459_("zvel"), (float) immediatesourceentity.getPersistentData().m_128459_("speed"), 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			// Six particles with speed 0.025 appear at the launch point, not at the arrow's
			// current position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_235898_, immediatesourceentity.getPersistentData().m_128459_("xpos"), immediatesourceentity.getPersistentData().m_128459_("ypos"),
						immediatesourceentity.getPersistentData().m_128459_("zpos"), 6, 0, 0, 0, 0.025);
		}
		// The increment runs on every call, even after launch, so the counter keeps growing for as
		// long as the arrow exists.
		immediatesourceentity.getPersistentData().m_128347_("lifetime", (immediatesourceentity.getPersistentData().m_128459_("lifetime") + 1));
	}
}
