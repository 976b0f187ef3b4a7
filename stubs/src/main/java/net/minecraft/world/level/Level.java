// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: a flat world (stone-like ground below y=64, air above) overlaid by a
// sparse map of set blocks, block entities, the entity list with box queries, game rules and time. Block hooks run as in the game
// (onRemove/onPlace on setBlock, stepOn/entityInside while entities stand in blocks, scheduled ticks); drawing, sounds,
// particles and explosion effects are plain.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor, AutoCloseable {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final Map<Long, BlockState> blocks = new HashMap<>();
	private final Map<Long, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<long[]> scheduledTicks = new ArrayList<>();
	private final Map<long[], Block> scheduledBlocks = new HashMap<>();
	protected GameRules gameRules = new GameRules();
	private DamageSources damageSources;
	private long gameTime;
	private long dayTime;
	private boolean raining;
	private boolean thundering;
	/** host: the top of the flat ground; blocks below it read as the dimension's ground block unless set. */
	public int hostGroundY = 64;
	/** host: the one biome of this level. */
	public ResourceLocation hostBiome;

	protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
		this.f_46443_ = isClientSide;
		this.dimension = dimension;
		this.hostBiome = new ResourceLocation(dimension == f_46429_ ? "nether_wastes" : dimension == f_46430_ ? "the_end" : "plains");
		if (dimension == f_46430_)
			this.hostGroundY = 50;
	}

	// --- identity and time

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.HOST;
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources();
		return damageSources;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public LevelData m_6106_() {
		return new LevelData() {
			@Override
			public GameRules m_5470_() {
				return m_46469_();
			}

			@Override
			public long m_6793_() {
				return gameTime;
			}

			@Override
			public long m_6792_() {
				return dayTime;
			}

			@Override
			public boolean m_6533_() {
				return thundering;
			}

			@Override
			public boolean m_6534_() {
				return raining;
			}
		};
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public boolean m_46461_() {
		if (dimension != f_46428_)
			return false;
		long t = Math.floorMod(dayTime, 24000L);
		return t < 12542L || t >= 23460L;
	}

	public boolean isDay() {
		return m_46461_();
	}

	public boolean m_46471_() {
		return raining;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(Difficulty.NORMAL, dayTime, 0L, 0.0F);
	}

	// --- blocks

	private BlockState ground(int y) {
		if (y >= hostGroundY || y < m_141937_())
			return Blocks.f_50016_.m_49966_();
		if (y == m_141937_())
			return Blocks.f_50752_.m_49966_();
		if (dimension == f_46429_)
			return Blocks.f_50134_.m_49966_();
		if (dimension == f_46430_)
			return Blocks.f_50259_.m_49966_();
		return y < 0 ? Blocks.f_152550_.m_49966_() : Blocks.f_50069_.m_49966_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos.m_121878_());
		return s != null ? s : ground(pos.m_123342_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos.m_121878_());
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return m_6933_(pos, state, flags, 512);
	}

	public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		if (m_151570_(pos))
			return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		long key = pos.m_121878_();
		if (state == ground(pos.m_123342_()))
			blocks.remove(key);
		else
			blocks.put(key, state);
		boolean isMoving = (flags & 64) != 0;
		boolean sameBlock = old.m_60734_() == state.m_60734_();
		if (!f_46443_)
			old.m_60753_(this, pos, state, isMoving);
		if (!sameBlock || !(state.m_60734_() instanceof EntityBlock)) {
			BlockEntity be = blockEntities.remove(key);
			if (be != null)
				be.m_7651_();
		}
		if (state.m_60734_() instanceof EntityBlock eb && blockEntities.get(key) == null && m_8055_(pos) == state) {
			BlockEntity be = eb.m_142194_(pos, state);
			if (be != null) {
				be.m_142339_(this);
				blockEntities.put(key, be);
			}
		} else if (blockEntities.get(key) != null) {
			blockEntities.get(key).m_155250_(state);
		}
		if (!f_46443_ && (flags & 1024) == 0 && m_8055_(pos) == state)
			state.m_60696_(this, pos, old, isMoving);
		if ((flags & 1) != 0)
			m_46672_(pos, old.m_60734_());
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int recursionLeft) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		FluidState fluid = m_6425_(pos);
		if (drop) {
			BlockEntity be = state.m_155947_() ? m_7702_(pos) : null;
			Block.m_49881_(state, this, pos, be, entity, ItemStack.f_41583_);
		}
		return m_6933_(pos, fluid.m_76188_(), 3, recursionLeft);
	}

	/** host: a player breaks the block, as the server's game mode does: onDestroyedByPlayer (which calls playerWillDestroy and
	 * removes the block, running onRemove), then destroy, then playerDestroy (drops) when the player can harvest it. */
	public boolean hostPlayerDestroyBlock(BlockPos pos, Player player) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		BlockEntity be = m_7702_(pos);
		Block block = state.m_60734_();
		boolean canHarvest = state.canHarvestBlock(this, pos, player);
		boolean removed = state.onDestroyedByPlayer(this, pos, player, canHarvest, m_6425_(pos));
		if (removed)
			block.m_6786_(this, pos, state);
		if (removed && canHarvest)
			block.m_6240_(this, player, pos, state, be, player.m_21205_().m_41777_());
		return removed;
	}

	public void m_46672_(BlockPos pos, Block block) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			m_8055_(n).m_60690_(this, n, block, pos, false);
		}
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		long[] t = { pos.m_121878_(), gameTime + Math.max(0, delay) };
		scheduledTicks.add(t);
		scheduledBlocks.put(t, block);
	}

	/** host: every position set away from the flat ground. */
	public Map<BlockPos, BlockState> hostBlocks() {
		Map<BlockPos, BlockState> m = new HashMap<>();
		blocks.forEach((k, v) -> m.put(BlockPos.m_122022_(k), v));
		return m;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = Math.max(hostGroundY, m_141937_());
		for (Long k : blocks.keySet()) {
			BlockPos p = BlockPos.m_122022_(k);
			if (p.m_123341_() == x && p.m_123343_() == z)
				top = Math.max(top, p.m_123342_() + 1);
		}
		for (int y = top; y > m_141937_(); y--) {
			BlockState s = m_8055_(new BlockPos(x, y - 1, z));
			if (type.hostBlocks(s))
				return y;
		}
		return m_141937_();
	}

	@Override
	public int m_45517_(LightLayer layer, BlockPos pos) {
		if (layer == LightLayer.SKY) {
			if (dimension != f_46428_)
				return 0;
			return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) ? 15 : 0;
		}
		int light = m_8055_(pos).m_60791_();
		for (Direction d : Direction.values())
			light = Math.max(light, m_8055_(pos.m_121945_(d)).m_60791_() - 1);
		return Math.max(0, light);
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, hostBiome);
		Holder.Reference<Biome> ref = m_9598_().m_175515_(Registries.f_256952_).m_246971_(key);
		if (!ref.m_203633_())
			ref.hostBindValue(Biome.hostCreate(0.8F));
		return ref;
	}

	// --- entities

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity == null)
			return false;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** host: every live entity. */
	public List<Entity> hostEntities() {
		List<Entity> live = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_())
				live.add(e);
		return live;
	}

	/** host: removes an entity from the list at once (a player leaving the level). */

	private static AABB box(Entity e) {
		double w = e.m_20205_() / 2.0D;
		return new AABB(e.m_20185_() - w, e.m_20186_(), e.m_20189_() - w, e.m_20185_() + w, e.m_20186_() + e.m_20206_(), e.m_20189_() + w);
	}

	private static boolean touches(AABB entityBox, AABB query) {
		return entityBox.f_82288_ <= query.f_82291_ && entityBox.f_82291_ >= query.f_82288_ && entityBox.f_82289_ <= query.f_82292_
				&& entityBox.f_82292_ >= query.f_82289_ && entityBox.f_82290_ <= query.f_82293_ && entityBox.f_82293_ >= query.f_82290_;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB query, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && clazz.isInstance(e) && touches(box(e), query)) {
				T t = clazz.cast(e);
				if (filter == null || filter.test(t))
					out.add(t);
			}
		return out;
	}

	@Override
	public List<Entity> m_6249_(Entity except, AABB query, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (e != except && !e.m_213877_() && touches(box(e), query) && (filter == null || filter.test(e)))
				out.add(e);
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !e.m_213877_())
				out.add(p);
		return out;
	}

	/** host: one game tick: entities tick (then stand on and inside blocks), scheduled block ticks run, removed entities go. */
	public void hostTick() {
		gameTime++;
		if (m_46469_().m_46207_(GameRules.f_46140_))
			dayTime++;
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_213877_())
				continue;
			e.m_8119_();
			if (!e.m_213877_() && !f_46443_)
				touchBlocks(e);
		}
		entities.removeIf(Entity::m_213877_);
		if (this instanceof ServerLevel server) {
			List<long[]> due = new ArrayList<>();
			for (long[] t : scheduledTicks)
				if (t[1] <= gameTime)
					due.add(t);
			scheduledTicks.removeAll(due);
			for (long[] t : due) {
				Block block = scheduledBlocks.remove(t);
				BlockPos pos = BlockPos.m_122022_(t[0]);
				BlockState s = m_8055_(pos);
				if (s.m_60734_() == block)
					s.m_222963_(server, pos, f_46441_);
			}
		}
	}

	private void touchBlocks(Entity e) {
		AABB b = box(e);
		double y = e.m_20186_();
		BlockPos under = BlockPos.m_274561_(e.m_20185_(), y - 0.2D, e.m_20189_());
		BlockState below = m_8055_(under);
		if (!below.m_60795_() && y - Mth.m_14107_(y) < 0.01D && y - under.m_123342_() <= 1.01D)
			below.m_60734_().m_141947_(this, under, below, e);
		int x0 = Mth.m_14107_(b.f_82288_ + 1.0E-7D), x1 = Mth.m_14107_(b.f_82291_ - 1.0E-7D);
		int y0 = Mth.m_14107_(b.f_82289_ + 1.0E-7D), y1 = Mth.m_14107_(b.f_82292_ - 1.0E-7D);
		int z0 = Mth.m_14107_(b.f_82290_ + 1.0E-7D), z1 = Mth.m_14107_(b.f_82293_ - 1.0E-7D);
		for (int x = x0; x <= x1; x++)
			for (int yy = y0; yy <= y1; yy++)
				for (int z = z0; z <= z1; z++) {
					BlockPos p = new BlockPos(x, yy, z);
					BlockState s = m_8055_(p);
					if (!s.m_60795_())
						s.m_60682_(this, p, e);
				}
	}

	// --- effects (plain)

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, radius, false, interaction);
	}

	public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		Explosion.BlockInteraction bi = interaction == ExplosionInteraction.NONE ? Explosion.BlockInteraction.KEEP : Explosion.BlockInteraction.DESTROY;
		return new Explosion(this, source, x, y, z, radius, fire, bi);
	}

	@Override
	public void close() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + dimension.m_135782_() + "]";
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, BLOW
	}
}
