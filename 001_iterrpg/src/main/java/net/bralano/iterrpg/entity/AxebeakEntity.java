/*
 * A pathfinding mob with melee, stroll, look-around and float goals. Its player-targeting goal is
 * gated: both starting and keeping a target require the parent check and AxebeakAggroProcedure to
 * pass at the mob's current position. When the procedure fails, the goal stops, and only
 * retaliation against attackers is left.
 */
package net.bralano.iterrpg.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.AxebeakAggroProcedure;

/**
 * Ground bird that only hunts players by day under open sky (AxebeakAggroProcedure); otherwise it only
 * strikes back when hurt.
 */
public class AxebeakEntity extends PathfinderMob {
	/**
	 * Spawn-packet constructor. The packet is ignored and the registered AXEBEAK type is used.
	 */
	public AxebeakEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.AXEBEAK.get(), world);
	}

	public AxebeakEntity(EntityType<AxebeakEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Reach is the mob's own m_20205_ squared plus the target's. With both at 1.0 that is 1.0
		// + 1.0 = 2.0.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// Unlike the monster classes here, this goal is added without the m_26044_ call.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// true as the third argument means a player must be visible to be chosen.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false) {
			// Start test. The parent search runs first and short-circuits, so the procedure is
			// asked only once a player has been found.
			@Override
			public boolean m_8036_() {
				double x = AxebeakEntity.this.m_20185_();
				double y = AxebeakEntity.this.m_20186_();
				double z = AxebeakEntity.this.m_20189_();
				Entity entity = AxebeakEntity.this;
				Level world = AxebeakEntity.this.m_9236_();
				return super.m_8036_() && AxebeakAggroProcedure.execute(world, x, y, z);
			}

			// Continue test with the same rule. An existing target is dropped on the first check
			// where the procedure returns false.
			@Override
			public boolean m_8045_() {
				double x = AxebeakEntity.this.m_20185_();
				double y = AxebeakEntity.this.m_20186_();
				double z = AxebeakEntity.this.m_20189_();
				Entity entity = AxebeakEntity.this;
				Level world = AxebeakEntity.this.m_9236_();
				return super.m_8045_() && AxebeakAggroProcedure.execute(world, x, y, z);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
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
	 * Registers nothing, unlike AirElementalEntity.init, which adds a placement rule.
	 */
	public static void init() {
	}

	/**
	 * The same five attribute values as the other mobs in this package: 0.3, 10, 0, 3 and 16.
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
