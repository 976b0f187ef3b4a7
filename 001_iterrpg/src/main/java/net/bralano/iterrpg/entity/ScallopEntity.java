/*
 * Defines a mob that carries one synced boolean saying whether it holds a pearl. The flag is
 * defined false at creation, may be changed by the spawn procedure when the mob is first spawned,
 * and is written to and read back from saved data, so the state outlives reloads. Interacting with
 * the mob calls the snatch procedure with the level, the scallop and the player. It fights only
 * when hurt: it has a melee goal but no goal that seeks out players.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.ScallopPearlSnatchProcedure;
import net.bralano.iterrpg.procedures.ScallopSpawnProcedure;

/**
 * Scallop. Some spawn holding a pearl (ScallopSpawnProcedure); a player who interacts with one snatches
 * the pearl and is attacked for it (ScallopPearlSnatchProcedure).
 */
public class ScallopEntity extends PathfinderMob {
	/**
	 * Registered once per class so the value is kept in step with clients; it must be defined in
	 * the synced-data setup before any get or set.
	 */
	public static final EntityDataAccessor<Boolean> DATA_has_pearl = SynchedEntityData.m_135353_(ScallopEntity.class,
			EntityDataSerializers.f_135035_);

	public ScallopEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.SCALLOP.get(), world);
	}

	public ScallopEntity(EntityType<ScallopEntity> type, Level world) {
		super(type, world);
		// 5 experience on a player kill; AI left on.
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
		// Default is no pearl; a scallop only gets one if the spawn procedure or saved data sets
		// it.
		this.f_19804_.m_135372_(DATA_has_pearl, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The melee goal only runs once a target is set, and here only the hurt-by goal sets one.
		// Squared reach is width squared plus target width, for example 0.25 + 0.6 = 0.85 for a
		// 0.5-wide scallop against a 0.6-wide player.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// No alert flag here, so other scallops do not join in when one is hit.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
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
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base spawn setup finishes first, then the procedure runs. This path runs when the
		// mob is spawned, not when it is loaded from disk, so a loaded scallop keeps its saved
		// pearl state.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ScallopSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Success is reported on the client and consume on the server, whatever the procedure then
		// does.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The base interaction's result is discarded; only the value computed above is returned.
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// Runs on both client and server, since nothing here checks the side.
		ScallopPearlSnatchProcedure.execute(world, entity, sourceentity);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Stored under the key Datahas_pearl; the load method below reads the same key.
		compound.m_128379_("Datahas_pearl", this.f_19804_.m_135370_(DATA_has_pearl));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Only applied if the key is present, so data saved without it leaves the default false in
		// place.
		if (compound.m_128441_("Datahas_pearl"))
			this.f_19804_.m_135381_(DATA_has_pearl, compound.m_128471_("Datahas_pearl"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Standard five overrides: speed 0.3, health 10, armor 0, damage 3, follow range 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
