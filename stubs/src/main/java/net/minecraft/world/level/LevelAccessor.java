// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor: what MCreator procedures get as "world"; Level implements it.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean m_46961_(BlockPos pos, boolean drop) {
		return m_7740_(pos, drop, null, 512);
	}

	boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int recursionLeft);

	boolean m_7967_(Entity entity);

	default boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	<T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		return m_6443_(clazz, box, filter);
	}

	default <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
		// Spectators are included, unlike Minecraft, which filters this overload with
		// EntitySelector.NO_SPECTATORS.
		return m_6443_(clazz, box, e -> true);
	}

	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);

	List<? extends Player> m_6907_();

	RandomSource m_213780_();

	default RandomSource getRandom() {
		return m_213780_();
	}

	MinecraftServer m_7654_();

	default MinecraftServer getServer() {
		return m_7654_();
	}

	LevelData m_6106_();

	default LevelData getLevelData() {
		return m_6106_();
	}

	DifficultyInstance m_6436_(BlockPos pos);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		m_7106_(particle, x, y, z, dx, dy, dz);
	}

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

}
