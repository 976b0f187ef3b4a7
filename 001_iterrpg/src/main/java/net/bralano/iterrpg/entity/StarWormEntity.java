/*
 * A hostile mob that carries three synced values, a string id plus integer type and segment, keeps
 * them in its saved tag, and hands its special behaviour to two procedures. The spawn hook m_6518_
 * runs StarWormSpawnProcedure once, after the base spawn setup. m_6075_ runs StarWormAiProcedure
 * on every call, after the base update. Combat and wandering come from the goal list built in
 * m_8099_.
 */
package net.bralano.iterrpg.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.StarWormAiProcedure;
import net.bralano.iterrpg.procedures.StarWormSpawnProcedure;

/**
 * Head of the star worm. On spawn it gets its id and builds its body and tail segments
 * (StarWormSpawnProcedure); each tick it charges and dashes at its target and rebuilds lost segments
 * (StarWormAiProcedure). Type 0 and segment 0 mark the head.
 */
public class StarWormEntity extends Monster {
	/**
	 * Defined against StarWormEntity.class, so this slot is separate from the segment entity's
	 * accessor of the same name even though the saved keys match.
	 */
	public static final EntityDataAccessor<String> DATA_id = SynchedEntityData.m_135353_(StarWormEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_type = SynchedEntityData.m_135353_(StarWormEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_segment = SynchedEntityData.m_135353_(StarWormEntity.class,
			EntityDataSerializers.f_135028_);

	/**
	 * Builds the entity from the registered STAR_WORM type; nothing is read from the packet.
	 */
	public StarWormEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.STAR_WORM.get(), world);
	}

	public StarWormEntity(EntityType<StarWormEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor defined above needs its default here, since reading or setting an
		// unregistered one fails; a new synced value needs a line in this method. Defaults are an
		// empty id, type 0 and segment 0.
		this.f_19804_.m_135372_(DATA_id, "");
		this.f_19804_.m_135372_(DATA_type, 0);
		this.f_19804_.m_135372_(DATA_segment, 0);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers are tried first when goals compete, so the melee attack at 1 comes before
		// strolling, looking around and floating.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Returns f_25540_'s m_20205_ squared plus the target's m_20205_; with 0.6 for
				// both this is 0.36 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// Target goals sit on f_21346_: whoever hurt this mob at priority 2 comes before the
		// nearest Player at 3.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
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
		// Looked up by name in the Forge sound registry on each call; the damage source plays no
		// part.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base spawn setup runs first and its result is returned unchanged; the procedure runs
		// in between with the level and this entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		StarWormSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base update; the procedure receives m_9236_(), the three values m_20185_,
		// m_20186_ and m_20189_, and this entity.
		StarWormAiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saved under Dataid, Datatype and Datasegment; m_7378_ reads the same keys, so the two
		// methods must change together.
		compound.m_128359_("Dataid", this.f_19804_.m_135370_(DATA_id));
		compound.m_128405_("Datatype", this.f_19804_.m_135370_(DATA_type));
		compound.m_128405_("Datasegment", this.f_19804_.m_135370_(DATA_segment));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if the tag has it, so a tag without Datasegment leaves segment at
		// its default 0 from m_8097_.
		if (compound.m_128441_("Dataid"))
			this.f_19804_.m_135381_(DATA_id, compound.m_128461_("Dataid"));
		if (compound.m_128441_("Datatype"))
			this.f_19804_.m_135381_(DATA_type, compound.m_128451_("Datatype"));
		if (compound.m_128441_("Datasegment"))
			this.f_19804_.m_135381_(DATA_segment, compound.m_128451_("Datasegment"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and sets five values; each m_22268_ call returns
		// the builder, which is reassigned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
