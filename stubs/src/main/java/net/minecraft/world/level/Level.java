// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: a flat world (stone-like ground below y=64, air above) overlaid by a
// sparse map of set blocks, block entities, the entity list with box queries, game rules and day time; onPlace runs on the server when a
// block is set, scheduled block ticks run on the server tick, stepOn runs while entities stand on blocks. Other block hooks, drawing,
// sounds, particles and explosion effects are plain.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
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
import net.minecraft.world.level.block.LiquidBlock;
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
	protected GameRules gameRules = new GameRules();
	private DamageSources damageSources;
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long gameTime;
	private long dayTime;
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
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public LevelData m_6106_() {
		return this::m_46469_;
	}

	/**
	 * Day time alone decides: day is before 12542 or from 23460 of each 24000 ticks, so 13000 is
	 * night; Minecraft reads the sky darkening, which rain also raises.
	 */
	public boolean m_46461_() {
		if (dimension != f_46428_)
			return false;
		long t = Math.floorMod(dayTime, 24000L);
		return t < 12542L || t >= 23460L;
	}

	public boolean isDay() {
		return m_46461_();
	}

	/**
	 * Always normal, ignoring the inhabited time and moon phase that Minecraft uses.
	 */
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

	/**
	 * The flags are ignored: no neighbour updates, no client sync and no onRemove for the old
	 * state, unlike Minecraft.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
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
		if (!(state.m_60734_() instanceof EntityBlock eb))
			blockEntities.remove(key);
		else if (old.m_60734_() != state.m_60734_() || !blockEntities.containsKey(key)) {
			BlockEntity be = eb.m_142194_(pos, state);
			if (be != null)
				blockEntities.put(key, be);
			else
				blockEntities.remove(key);
		}
		if (!f_46443_)
			state.m_60696_(this, pos, old, false);
		return true;
	}

	// scheduleTick: the block ticks after the delay unless a tick of it at that place is already due.
	public void m_186460_(BlockPos pos, Block block, int delay) {
		ScheduledTick tick = new ScheduledTick(pos.m_7949_(), block, gameTime + delay);
		if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(tick.pos()) && t.block() == block))
			scheduledTicks.add(tick);
	}

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/**
	 * Always leaves air, where Minecraft leaves the block's fluid, such as water from a
	 * waterlogged block.
	 */
	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int recursionLeft) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.m_49881_(state, this, pos, m_7702_(pos), entity, ItemStack.f_41583_);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** host: a player breaks the block, as the server's game mode does: onDestroyedByPlayer (which removes the block), then the
	 * drops when the player can harvest it. */
	public boolean hostPlayerDestroyBlock(BlockPos pos, Player player) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		BlockEntity be = m_7702_(pos);
		boolean canHarvest = state.canHarvestBlock(this, pos, player);
		boolean removed = state.onDestroyedByPlayer(this, pos, player, canHarvest, new FluidState());
		// Unlike the server's game mode, the held tool takes no wear and the drops skip the
		// block's playerDestroy.
		if (removed && canHarvest)
			Block.m_49881_(state, this, pos, be, player, player.m_21205_().m_41777_());
		return removed;
	}

	/**
	 * Empty here; Minecraft notifies the six neighbours.
	 */
	public void m_46672_(BlockPos pos, Block block) {
	}

	/** host: every position set away from the flat ground. */
	public Map<BlockPos, BlockState> hostBlocks() {
		Map<BlockPos, BlockState> m = new HashMap<>();
		blocks.forEach((k, v) -> m.put(BlockPos.m_122022_(k), v));
		return m;
	}

	// getHeight: one above the highest block that blocks motion (solid or liquid) in the column.
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The type is ignored; in Minecraft, OCEAN_FLOOR skips liquids and WORLD_SURFACE counts
		// any non-air block.
		for (int y = m_151558_(); y > m_141937_(); y--) {
			BlockState s = m_8055_(new BlockPos(x, y - 1, z));
			if (s.m_280296_() || s.m_60734_() instanceof LiquidBlock)
				return y;
		}
		return m_141937_();
	}

	@Override
	public int m_45517_(LightLayer layer, BlockPos pos) {
		// Nothing spreads: overworld sky light is 15 at or above the column height, else 0, and
		// block light is the block's own emission, where Minecraft propagates both.
		if (layer == LightLayer.SKY)
			return dimension == f_46428_ && pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_()) ? 15 : 0;
		return m_8055_(pos).m_60791_();
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, hostBiome);
		MappedRegistry<Biome> biomes = (MappedRegistry<Biome>) m_9598_().<Biome>m_175515_(Registries.f_256952_);
		return biomes.m_203636_(key).orElseGet(() -> biomes.hostRegister(key, Biome.hostCreate(0.8F)));
	}

	// --- entities

	@Override
	public boolean m_7967_(Entity entity) {
		// Client levels add too, where Minecraft's ClientLevel returns false; a repeated entity
		// still gives true, where ServerLevel refuses its UUID.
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

	/**
	 * Touching faces count (<=, >=), unlike the strict AABB.intersects: a box ending at x=2 meets
	 * a query starting at x=2 here.
	 */
	private static boolean touches(AABB entityBox, AABB query) {
		return entityBox.f_82288_ <= query.f_82291_ && entityBox.f_82291_ >= query.f_82288_ && entityBox.f_82289_ <= query.f_82292_
				&& entityBox.f_82292_ >= query.f_82289_ && entityBox.f_82290_ <= query.f_82293_ && entityBox.f_82293_ >= query.f_82290_;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB query, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && clazz.isInstance(e) && touches(e.m_20191_(), query)) {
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
			if (e != except && !e.m_213877_() && touches(e.m_20191_(), query) && (filter == null || filter.test(e)))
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

	/** host: one game tick: due scheduled block ticks run (on the server), entities tick (then step on the block below), removed entities go. */
	public void hostTick() {
		gameTime++;
		if (m_46469_().m_46207_(GameRules.f_46140_))
			dayTime++;
		if (this instanceof ServerLevel server)
			for (ScheduledTick t : new ArrayList<>(scheduledTicks))
				if (t.due() <= gameTime && scheduledTicks.remove(t) && m_8055_(t.pos()).m_60713_(t.block()))
					m_8055_(t.pos()).m_222963_(server, t.pos(), f_46441_);
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_213877_())
				continue;
			e.m_8119_();
			if (!e.m_213877_() && !f_46443_)
				stepOn(e);
		}
		entities.removeIf(Entity::m_213877_);
	}

	private void stepOn(Entity e) {
		double y = e.m_20186_();
		BlockPos under = BlockPos.m_274561_(e.m_20185_(), y - 0.2D, e.m_20189_());
		BlockState below = m_8055_(under);
		if (!below.m_60795_() && y - Mth.m_14107_(y) < 0.01D && y - under.m_123342_() <= 1.01D)
			below.m_60734_().m_141947_(this, under, below, e);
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

	/**
	 * Nothing is damaged or broken and the interaction is ignored, unlike Minecraft, which runs
	 * the explosion.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return new Explosion(this, source, x, y, z, radius, false, Explosion.BlockInteraction.KEEP);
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
