/*
 * Handles an echo arrow hitting something. Each hit plays a sculk break sound. If the arrow has
 * not already released its aftermath, the hit releases one. It waits 20 ticks, then fires an echo
 * aftermath projectile from the launch position and velocity that EchoArrowTickProcedure stored in
 * the arrow's persistent data on its first tick. This procedure and the tick procedure share the
 * "spent" flag, so whichever of them runs first is the one that launches.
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
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.entity.EchoAftermathEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class EchoArrowHitProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// This sound plays on every hit, even when the aftermath has already been launched.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_catalyst.break")), SoundSource.NEUTRAL, 1, 1.15f);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_catalyst.break")), SoundSource.NEUTRAL, 1, 1.15f, false);
			}
		}
		// A "spent" value of 0 means the tick procedure has not yet launched the aftermath, so the
		// hit launches it instead and marks the arrow spent, so at most one is fired per arrow.
		if (immediatesourceentity.getPersistentData().m_128459_("spent") == 0) {
			immediatesourceentity.getPersistentData().m_128347_("spent", 1);
			// The charge sound plays right away, announcing the launch that follows after the
			// delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, 0.5f, 1.15f);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, 0.5f, 1.15f, false);
				}
			}
			// The delayed task keeps a reference to the arrow and reads its stored data 20 ticks
			// later, not at the moment of impact.
			IterRpgMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel projectileLevel) {
					// The anonymous helper builds the aftermath with damage 4 and knockback 0,
					// sets its boolean flag to true, and allows pickup only in creative mode.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback) {
							AbstractArrow entityToSpawn = new EchoAftermathEntity(IterRpgModEntities.ECHO_AFTERMATH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 4, 0);
					// The aftermath starts at the arrow's recorded launch point, not where it hit,
					// so it retraces the arrow's original path.
					_entityToSpawn.m_6034_(immediatesourceentity.getPersistentData().m_128459_("xpos"), immediatesourceentity.getPersistentData().m_128459_("ypos"),
							immediatesourceentity.getPersistentData().m_128459_("zpos"));
					// The stored velocity sets the direction and the stored magnitude sets the
					// speed. Zero inaccuracy means it follows that line exactly.
					_entityToSpawn.m_6686_(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"),
							immediatesourceentity.getPersistentData().m_128459_("zvel"), (float) immediatesourceentity.getPersistentData().m_128459_("speed"), 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// Six particles with speed 0.025 mark the launch point as the aftermath departs.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_235898_, immediatesourceentity.getPersistentData().m_128459_("xpos"), immediatesourceentity.getPersistentData().m_128459_("ypos"),
							immediatesourceentity.getPersistentData().m_128459_("zpos"), 6, 0, 0, 0, 0.025);
			});
		}
	}
}
