/*
 * Defines a hostile Forge monster that fights in melee, targets iron golems, villagers and,
 * conditionally, players, and strikes back when hurt. Player targeting depends on
 * CoinTimerProcedure, while CoinTimerTickProcedure runs every base tick; taking damage calls
 * HurtTimerDownProcedure first, and spawn setup passes the spawn x and z to
 * GoblinsCampRememberProcedure. No synced data or saved fields are declared here, so any timer or
 * camp state is kept by those procedures.
 */
package net.bralano.iterrpg.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.CoinTimerProcedure;
import net.bralano.iterrpg.procedures.CoinTimerTickProcedure;
import net.bralano.iterrpg.procedures.GoblinsCampRememberProcedure;
import net.bralano.iterrpg.procedures.HurtTimerDownProcedure;

public class HobgoblinEntity extends Monster {

	public HobgoblinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.HOBGOBLIN.get(), world);
	}

	/**
	 * Zero experience reward, AI on, 0.6-block step; unlike the dwarf it is not made persistent,
	 * so normal monster despawning applies.
	 */
	public HobgoblinEntity(EntityType<HobgoblinEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Same reach rule as the dwarf: own width squared plus target width.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// Iron golems come first among targets and must be in line of sight to be picked.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, false));
		// Players are targeted only while CoinTimerProcedure returns true, checked on start and
		// each tick while continuing, so a false result drops a player already being chased.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = HobgoblinEntity.this.m_20185_();
				double y = HobgoblinEntity.this.m_20186_();
				double z = HobgoblinEntity.this.m_20189_();
				Entity entity = HobgoblinEntity.this;
				Level world = HobgoblinEntity.this.m_9236_();
				return super.m_8036_() && CoinTimerProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = HobgoblinEntity.this.m_20185_();
				double y = HobgoblinEntity.this.m_20186_();
				double z = HobgoblinEntity.this.m_20189_();
				Entity entity = HobgoblinEntity.this;
				Level world = HobgoblinEntity.this.m_9236_();
				return super.m_8045_() && CoinTimerProcedure.execute(entity);
			}
		});
		// Villagers rank below players, and retaliation at 5 is lowest, so an attacker is chosen
		// only when no golem, eligible player or villager target goal is running.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Villager.class, true, false));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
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

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		HurtTimerDownProcedure.execute(world, x, y, z, entity);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Only the x and z of the spawn position are handed over, after vanilla spawn setup.
		GoblinsCampRememberProcedure.execute(this.m_20185_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the vanilla base tick on whichever side ticks the entity, giving the coin
		// timer its per-tick update.
		CoinTimerTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Base mob attributes plus speed 0.2, 40 health, 8 armour, 6 attack damage, 24-block follow
	 * range, 0.4 knockback resistance and 0.6 attack knockback: slower but tougher and
	 * harder-hitting than the dwarf.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		builder = builder.m_22268_(Attributes.f_22282_, 0.6);
		return builder;
	}
}
