/*
 * Performs a short blink for an entity using an item. From the given position it traces the
 * entity's look direction in 0.1-block steps, hurting living entities near each step, and stops
 * before the first occluding block. It then teleports the entity to the end point and puts the
 * item on cooldown. The sound plays only on the client and the particles only on a server level,
 * so one call on each side produces its own effects.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StarlessnessBlinkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean blink = false;
		double distance = 0;
		double xdir = 0;
		double ydir = 0;
		double zdir = 0;
		distance = 0;
		xdir = entity.getLookAngle().x;
		ydir = entity.getLookAngle().y;
		zdir = entity.getLookAngle().z;
		// blink stays true while the trace advances; once it is false, the remaining loop passes
		// do nothing.
		blink = true;
		if (world instanceof Level _level) {
			if (_level.isClientSide()) {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1,
						(float) Mth.nextDouble(RandomSource.create(), 1.15, 1.25), false);
			}
		}
		// Step along the look direction, hurting entities on the way, until a solid block is hit
		for (int index0 = 0; index0 < 75; index0++) {
			if (blink) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WITCH, (x + xdir * distance), (y + entity.getBbHeight() / 2f + ydir * distance), (z + zdir * distance), 1, 0.25, 0.5, 0.25, 0.025);
				{
					// Points are sampled at half the entity's height above y, so the path runs
					// through its middle rather than its feet.
					Vec3 _center = new Vec3((x + xdir * distance), (y + entity.getBbHeight() / 2f + ydir * distance), (z + zdir * distance));
					// Inflating by 0.5 gives a one-block cube around the sample point.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Tame animals, entity types tagged iter_rpg:entity_not_damage, non-living
						// entities, the user itself and entities whose f_19802_ is not 0 are
						// skipped.
						if (!(((entityiterator instanceof TamableAnimal _agent ? _agent.isTame() : false)
								|| ((entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("iter_rpg:entity_not_damage")))) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
										|| entityiterator.f_19802_ != 0)))) {
							// The check is made at every step, so an entity whose cube overlaps
							// several sample points is considered at each of them. The 5 magic
							// damage is credited to the user.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MAGIC), entity), 5);
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.CRIMSON_SPORE, (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() / 2f), (entityiterator.getZ()), 8, 0.25, 0.5, 0.25,
										0.025);
							}
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.DRAGON_BREATH, (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() / 2f), (entityiterator.getZ()), 1, 0.0,
										0.0, 0.0, 0);
							}
						}
					}
				}
				// When the point lies in an occluding block, the trace backs off one step and
				// stops. A block first met at distance 3.0 leaves distance 2.9. Entities at that
				// last point were already hurt.
				if (world.getBlockState(BlockPos.containing((x + xdir * distance), (y + entity.getBbHeight() / 2f + ydir * distance), (z + zdir * distance))).canOcclude()) {
					distance = distance - 0.1;
					blink = false;
				}
				if (blink) {
					distance = distance + 0.1;
				}
			}
		}
		// The landing height is rounded to a whole number one block above the traced foot height.
		// For example, y 64.3, ydir 0.2 and distance 2.9 give 65.88, which rounds to 66.
		entity.teleportTo((x + xdir * distance), (double) Math.round(y + ydir * distance + 1), (z + zdir * distance));
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.connection.teleport((x + xdir * distance), (double) Math.round(y + ydir * distance + 1), (z + zdir * distance), entity.getYRot(), entity.getXRot());
		// f_19789_ is reset to 0 after the move.
		entity.f_19789_ = 0;
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown((itemstack).getItem(), 40);
	}
}
