/*
 * Casts a short water beam along the caster's look direction, stepping forward 0.2 blocks at a
 * time from near head height until the step budget is used up or an occluding block ends it. At
 * each step it removes fire, puts out lit campfires and candles, sprays particles and extinguishes
 * every entity near the point, hurting fire-immune ones and a fixed set of fire-related mobs. Wand
 * power, cut in the Nether, sets both the beam length and the damage.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.entity.FireElementalEntity;

public class SplashesCastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean continuing = false;
		double power = 0;
		double dist = 0;
		double zdir = 0;
		double ydir = 0;
		double xdir = 0;
		double yheight = 0;
		// A Nether cast multiplies power by 0.6; the dimension falls back to the overworld when
		// the world is neither a Level nor a world-gen view.
		power = WandReturnPowerProcedure.execute(entity);
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : (world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)) == Level.f_46429_) {
			power = power * 0.6;
		}
		dist = 0;
		// Start height is 85% of the caster's bounding-box height above its feet.
		yheight = y + entity.m_20206_() * 0.85;
		xdir = entity.m_20154_().f_82479_;
		ydir = entity.m_20154_().f_82480_;
		zdir = entity.m_20154_().f_82481_;
		continuing = true;
		// The caster itself is extinguished before the beam runs.
		entity.m_20095_();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server broadcasts the sound to nearby players with none excluded; a client
				// only plays it locally.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash"))), SoundSource.PLAYERS, 0.5f, 1f);
			} else {
				_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash"))), SoundSource.PLAYERS, 0.5f,
						1f, false);
			}
		}
		// Step count is (int)(24 × power): power 1 gives 24 steps reaching dist 4.6, while Nether
		// power 0.6 gives (int)14.4 = 14 steps; power 0 or below gives none.
		for (int index0 = 0; index0 < (int) (4 * power * 6); index0++) {
			// Once continuing is cleared the remaining iterations do nothing, so the beam stops at the
			// first such block but still processes that block.
			if (continuing) {
				if (world.m_8055_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).m_60815_()) {
					continuing = false;
				}
				if (world.m_8055_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).m_60734_() == Blocks.f_50083_) {
					// Fire at the step is destroyed without dropping anything.
					world.m_46961_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist), false);
				}
				// Only campfires and candles whose lit property is currently true are switched
				// off; flag 3 on the write updates neighbours and sends the change to clients.
				if ((world.m_8055_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:campfires")))
						|| world.m_8055_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles"))))
						&& world.m_8055_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp25
								&& (boolean) world.m_8055_(BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist)).m_61143_(_getbp25) == true) {
					{
						BlockPos _pos = BlockPos.m_274561_(x + xdir * dist, yheight + ydir * dist, z + zdir * dist);
						BlockState _bs = world.m_8055_(_pos);
						if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp) {
							world.m_7731_(_pos, _bs.m_61124_(_booleanProp, false), 3);
						}
					}
				}
				// Scatter scales with dist, so the spray widens along the beam and the local
				// particles sit exactly on the line at dist 0.
				for (int index1 = 0; index1 < 2; index1++) {
					world.m_7106_(ParticleTypes.f_123769_, x + xdir * dist + dist * Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25),
							yheight + ydir * dist + dist * Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25),
							z + zdir * dist + dist * Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25), xdir * +0.25, ydir * +0.25, zdir * +0.25);
					// sendParticles only runs on a server level, where it makes the spray visible
					// to other players.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123769_, x + xdir * dist, yheight + ydir * dist + 0.25, z + zdir * dist, 2, 0.1, 0.1, 0.1, 0.05);
				}
				{
					final Vec3 _center = new Vec3(x + xdir * dist, yheight + ydir * dist, z + zdir * dist);
					// The search radius grows with distance, 0.75 at dist 0 and about 1.1 at dist
					// 4.6; steps overlap, so one entity can be hit at several steps of a single
					// cast.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5 * (1 + dist / 10) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						entityiterator.m_20095_();
						// Listed mob types take 3 × power; other fire-immune entities take power,
						// and everything else is only extinguished.
						if ((entityiterator instanceof EnderMan || entityiterator instanceof Endermite || (entityiterator instanceof FireElementalEntity)
								|| entityiterator instanceof Blaze || entityiterator instanceof Strider || entityiterator instanceof MagmaCube)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (3 * power));
						} else {
							if (entityiterator.m_5825_()) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										(float) power);
							}
						}
					}
				}
				dist = dist + 0.2;
			}
		}
	}
}
