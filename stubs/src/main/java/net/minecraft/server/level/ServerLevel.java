// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel: the server side of a Level, with its players, saved data,
// the server's shared game rules and entity lookup by UUID; the particles it sends to players are kept, in order.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
	private static final Map<MinecraftServer, GameRules> SERVER_RULES = new WeakHashMap<>();
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	/** host: the particles sent, one entry per sendParticles call. */
	public final List<ParticleOptions> hostParticles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
		if (server != null)
			synchronized (SERVER_RULES) {
				this.gameRules = SERVER_RULES.computeIfAbsent(server, s -> new GameRules());
			}
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public long m_7328_() {
		// Always 0; Minecraft returns the world's seed.
		return 0L;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : hostEntities())
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}

	public Entity m_8791_(UUID uuid) {
		String id = uuid.toString();
		for (Entity e : hostEntities())
			if (id.equals(e.m_20149_()))
				return e;
		return null;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Position, count, spread and speed are ignored and every player in the level counts;
		// Minecraft counts only players within 32 blocks that were sent the packet.
		hostParticles.add(particle);
		return m_6907_().size();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

}
