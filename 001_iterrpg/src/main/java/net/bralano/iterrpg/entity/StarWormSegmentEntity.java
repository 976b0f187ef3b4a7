/*
 * A hostile mob with the same three synced values as StarWormEntity (id string, type and segment
 * integers), defaulting to empty and zero and saved under the same keys. It overrides neither
 * m_8099_ nor the spawn hook, so it adds none of the head's goals and no spawn setup. Its own
 * behaviour comes from StarWormSegmentBehaviourProcedure, which m_6075_ runs after the base
 * update.
 */
package net.bralano.iterrpg.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.StarWormSegmentBehaviourProcedure;

/**
 * Body (type 1) or tail (type 2) segment of a star worm with the same id. Each tick it follows the
 * segment before it, passes damage on to the head, and falls apart without a head
 * (StarWormSegmentBehaviourProcedure).
 */
public class StarWormSegmentEntity extends Monster {
	/**
	 * Defined against StarWormSegmentEntity.class, so these accessors are distinct from the
	 * head's; code must use the accessor of the entity's own class.
	 */
	public static final EntityDataAccessor<String> DATA_id = SynchedEntityData.m_135353_(StarWormSegmentEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_type = SynchedEntityData.m_135353_(StarWormSegmentEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_segment = SynchedEntityData.m_135353_(StarWormSegmentEntity.class,
			EntityDataSerializers.f_135028_);

	public StarWormSegmentEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds from the STAR_WORM_SEGMENT type; nothing is read from the packet.
		this(IterRpgModEntities.STAR_WORM_SEGMENT.get(), world);
	}

	public StarWormSegmentEntity(EntityType<StarWormSegmentEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each accessor above must get its default here before it can be read or set; a fresh
		// segment has an empty id, type 0 and segment 0.
		this.f_19804_.m_135372_(DATA_id, "");
		this.f_19804_.m_135372_(DATA_type, 0);
		this.f_19804_.m_135372_(DATA_segment, 0);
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
	public void m_6075_() {
		super.m_6075_();
		// Only m_9236_() and this entity are passed, with no coordinates, unlike the head's update
		// call.
		StarWormSegmentBehaviourProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The keys are the same as the head's, so head and segment tags differ only in their
		// values.
		compound.m_128359_("Dataid", this.f_19804_.m_135370_(DATA_id));
		compound.m_128405_("Datatype", this.f_19804_.m_135370_(DATA_type));
		compound.m_128405_("Datasegment", this.f_19804_.m_135370_(DATA_segment));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Missing keys keep the m_8097_ defaults, so a tag lacking Datatype gives type 0.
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
		// The five attribute values match StarWormEntity's exactly.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
