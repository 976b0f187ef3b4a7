/*
 * A stationary target mob. Its only goal turns it to look at players within 6 blocks, and it has
 * no attack or movement goals. m_6785_ returns false for any distance, and f_21364_ is set to 0
 * where the other mobs use 5.
 */
package net.bralano.iterrpg.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;

/**
 * Test dummy drawn as a large goblin; it stands still and only looks at players.
 */
public class DamageTestEntity extends PathfinderMob {
	/**
	 * Spawn-packet constructor. The packet is ignored and the registered DAMAGE_TEST type is used.
	 */
	public DamageTestEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.DAMAGE_TEST.get(), world);
	}

	public DamageTestEntity(EntityType<DamageTestEntity> type, Level world) {
		super(type, world);
		// 0 here, where the other mobs in this package set 5.
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// 6 is the look distance. This is the only goal registered, so nothing here makes the mob
		// walk or attack.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 6));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every input, so the distance argument is never read.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Empty, so no placement rule is registered.
	 */
	public static void init() {
	}

	/**
	 * Uses the same five attribute values as the other mobs, 0.3, 10, 0, 3 and 16, even though its
	 * goals differ.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
