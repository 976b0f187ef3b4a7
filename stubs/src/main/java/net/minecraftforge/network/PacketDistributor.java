// Stand-in for Forge's net.minecraftforge.network.PacketDistributor: targets for SimpleChannel.send; the one in-process client gets what is meant for it.
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(s -> p -> p == s.get());
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(s -> p -> p.m_9236_().m_46472_().equals(s.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(s -> p -> true);
	/**
	 * Any player in the entity's level counts as tracking here, unlike Forge, which sends only to
	 * players whose clients track the entity.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(s -> p -> p != s.get() && p.m_9236_() == s.get().m_9236_());
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(s -> p -> p.m_9236_() == s.get().m_9236_());

	private final Function<Supplier<T>, java.util.function.Predicate<ServerPlayer>> selector;

	private PacketDistributor(Function<Supplier<T>, java.util.function.Predicate<ServerPlayer>> selector) {
		this.selector = selector;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(selector.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(selector.apply(() -> null));
	}

	public static class PacketTarget {
		private final java.util.function.Predicate<ServerPlayer> receives;

		PacketTarget(java.util.function.Predicate<ServerPlayer> receives) {
			this.receives = receives;
		}

		// host: whether the given player's client gets the packet.
		public boolean hostReaches(ServerPlayer player) {
			return player != null && receives.test(player);
		}
	}
}
