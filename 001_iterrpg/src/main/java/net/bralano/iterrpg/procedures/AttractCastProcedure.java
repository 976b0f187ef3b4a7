/*
 * Pulls things toward the caster along their look direction. It plays a sound, then walks a ray
 * outward in 0.2-block steps, spraying particles and setting the velocity of nearby living
 * entities, dropped items, experience orbs and projectiles. Wand power from
 * WandReturnPowerProcedure sets both the ray length and the pull strength. Once a step lands in a
 * block that occludes, the remaining steps do nothing.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class AttractCastProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean hit = false;
		double power = 0;
		double dist = 0;
		double zdir = 0;
		double ydir = 0;
		double xdir = 0;
		double yheight = 0;
		double push = 0;
		
		power = WandReturnPowerProcedure.execute(entity);
		
		dist = 0;
		// The ray starts at 85% of the caster's bounding-box height rather than at their feet.
		yheight = y + entity.getBbHeight() * 0.85;
		
		xdir = entity.getLookAngle().x;
		ydir = entity.getLookAngle().y;
		zdir = entity.getLookAngle().z;
		
		if (world instanceof Level _level) {
			// The server plays the sound to nearby players (null source player), while the client
			// only plays a local copy.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill")), SoundSource.PLAYERS, (float) 0.5,
						(float) 0.7);
			} else {
				_level.playLocalSound(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill")), SoundSource.PLAYERS, (float) 0.5,
						(float) 0.7, false);
			}
		}
		
		// This is negative so the velocity set below points against the look direction, toward the
		// caster; power 2 gives a push of -1.
		push = power * -0.5;
		
		hit = true;
		// step along the look direction until a solid block is reached, pulling entities near the ray
		for (int index0 = 0; index0 < (int) (4 * power *8); index0++) {
			if (hit) {
						
					if (world.getBlockState(BlockPos.containing(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).canOcclude()) {
						// The step that hits the block is still finished below; only later
						// iterations are skipped.
						hit = false;
					}
					// Random offsets scale with dist, so the spray widens farther out, and each
					// particle drifts back at a quarter of the look vector.
					world.addParticle(IterRpgModParticleTypes.ELEMENTAL_VOID.get(), 
						x + xdir * dist + dist * Mth.nextDouble(RandomSource.create(), -0.25, 0.25), yheight + ydir * dist + dist * Mth.nextDouble(RandomSource.create(), -0.25, 0.25), z + zdir * dist + dist * Mth.nextDouble(RandomSource.create(), -0.25, 0.25),
						xdir * -0.25, ydir * -0.25, zdir * -0.25);
					
					{
						Vec3 _center = new Vec3(x + xdir * dist, yheight + ydir * dist, z + zdir * dist);
						// The search box half-width grows with distance: 0.75 at the caster and
						// 1.5 at 10 blocks out.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5 * (1 + (dist/10)) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Because && binds before ||, the exemption tag and the caster check
							// apply only to living entities; items, orbs and projectiles are
							// always pulled.
							if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("iter_rpg:entity_not_damage"))) && entity != entityiterator
									&& (entityiterator instanceof LivingEntity || entityiterator instanceof Player)
									|| entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb || entityiterator instanceof Projectile) {
								// This replaces any existing motion. The pull scales by 1+dist/20,
								// so at dist 10 with power 1 the velocity is look * 1.5 * -0.5 =
								// look * -0.75.
								entityiterator.setDeltaMovement(new Vec3(xdir * (1+(dist/20)) * push, ydir * (1+(dist/20)) * push, zdir * (1+(dist/20)) * push));
							}
						}
					}
					
					dist = dist + 0.2;
				}
			}
		}
	}
