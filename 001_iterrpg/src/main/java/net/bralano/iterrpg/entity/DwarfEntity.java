/*
 * Defines a Forge monster with six synced values (profession, colour, hair, beard, an item string
 * and an item-display flag) that get defaults in m_8097_, are saved and loaded through NBT, and
 * are filled in at spawn by DwarfSpawnProcedure. Its AI combines melee attack, retaliation and
 * hunting of three goblin kinds gated by WarriorDwarfConditionProcedure, plus wandering that
 * DwarfStopWhenTradingProcedure can halt. Player clicks go to DwarfClickProcedure and each base
 * tick runs DwarfAiProcedure, so those procedures act on the state held here. createAttributes
 * supplies the base stats for the entity type.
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
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.DwarfAiProcedure;
import net.bralano.iterrpg.procedures.DwarfClickProcedure;
import net.bralano.iterrpg.procedures.DwarfSpawnProcedure;
import net.bralano.iterrpg.procedures.DwarfStopWhenTradingProcedure;
import net.bralano.iterrpg.procedures.WarriorDwarfConditionProcedure;

public class DwarfEntity extends Monster {
	/**
	 * The accessors are registered against DwarfEntity.class in declaration order, which fixes
	 * their network ids; the first four carry integers, DATA_item a string and DATA_itemdisplay a
	 * boolean.
	 */
	public static final EntityDataAccessor<Integer> DATA_profession = SynchedEntityData.m_135353_(DwarfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_color = SynchedEntityData.m_135353_(DwarfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hair = SynchedEntityData.m_135353_(DwarfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_beard = SynchedEntityData.m_135353_(DwarfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_item = SynchedEntityData.m_135353_(DwarfEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_itemdisplay = SynchedEntityData.m_135353_(DwarfEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Client-side constructor used when the spawn packet built in m_5654_ arrives; it ignores the
	 * packet contents and builds the entity from the registered DWARF type.
	 */
	public DwarfEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.DWARF.get(), world);
	}

	/**
	 * Sets zero experience reward, keeps AI enabled, allows a 0.6-block step up and marks the mob
	 * persistent so it is not despawned.
	 */
	public DwarfEntity(EntityType<DwarfEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is what makes the client use the packet constructor above
		// instead of the vanilla path.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_profession, 0);
		this.f_19804_.m_135372_(DATA_color, 0);
		this.f_19804_.m_135372_(DATA_hair, 0);
		this.f_19804_.m_135372_(DATA_beard, 0);
		this.f_19804_.m_135372_(DATA_item, "");
		this.f_19804_.m_135372_(DATA_itemdisplay, true);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lets path finding plan routes through doors; the OpenDoorGoals at 10 and 11 do the
		// opening, one closing the door behind the dwarf (true) and one leaving it open.
		this.m_21573_().m_26575_().m_77355_(true);
		// Goals run by priority, lower numbers first, so melee at 1 outranks looking, strolling
		// and floating.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach is own width squared plus target width; with a 0.6-wide dwarf and
				// a 0.6-wide target that is 0.36 + 0.6 = 0.96, so hits land within about 0.98
				// blocks.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// Retaliation at target priority 2 wins over goblin hunting; the alert-others flag makes
		// nearby dwarves join against the attacker.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		// Each goblin goal needs neither line of sight nor reachability, and starts only when the
		// vanilla search finds a candidate and WarriorDwarfConditionProcedure approves; only the
		// start check is gated, so a chase already under way continues even if the condition later
		// turns false.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<GoblinWarriorEntity>(this,
				GoblinWarriorEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = DwarfEntity.this.m_20185_();
				double y = DwarfEntity.this.m_20186_();
				double z = DwarfEntity.this.m_20189_();
				Entity entity = DwarfEntity.this;
				Level world = DwarfEntity.this.m_9236_();
				return super.m_8036_() && WarriorDwarfConditionProcedure.execute(entity);
			}
		});
		// Goblin warriors (3) are preferred over hobgoblins (4) and plain goblins (5) when several
		// are in range.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<HobgoblinEntity>(this, HobgoblinEntity.class,
				false, false) {
			@Override
			public boolean m_8036_() {
				double x = DwarfEntity.this.m_20185_();
				double y = DwarfEntity.this.m_20186_();
				double z = DwarfEntity.this.m_20189_();
				Entity entity = DwarfEntity.this;
				Level world = DwarfEntity.this.m_9236_();
				return super.m_8036_() && WarriorDwarfConditionProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<GoblinEntity>(this, GoblinEntity.class, false,
				false) {
			@Override
			public boolean m_8036_() {
				double x = DwarfEntity.this.m_20185_();
				double y = DwarfEntity.this.m_20186_();
				double z = DwarfEntity.this.m_20189_();
				Entity entity = DwarfEntity.this;
				Level world = DwarfEntity.this.m_9236_();
				return super.m_8036_() && WarriorDwarfConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6));
		// Wandering is gated both when starting and while continuing, so a false result from
		// DwarfStopWhenTradingProcedure halts a stroll already in progress, not only new ones.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = DwarfEntity.this.m_20185_();
				double y = DwarfEntity.this.m_20186_();
				double z = DwarfEntity.this.m_20189_();
				Entity entity = DwarfEntity.this;
				Level world = DwarfEntity.this.m_9236_();
				return super.m_8036_() && DwarfStopWhenTradingProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = DwarfEntity.this.m_20185_();
				double y = DwarfEntity.this.m_20186_();
				double z = DwarfEntity.this.m_20189_();
				Entity entity = DwarfEntity.this;
				Level world = DwarfEntity.this.m_9236_();
				return super.m_8045_() && DwarfStopWhenTradingProcedure.execute(entity);
			}
		});
		// Dwarves also glance at villagers and at each other within 6 blocks, at lower priority
		// than looking at players.
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Villager.class, 6));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, DwarfEntity.class, 6));
		this.f_21345_.m_25352_(10, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(11, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(13, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Hurt and death sounds are looked up in the registry by vanilla generic ids on every
		// call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Vanilla spawn setup runs first so DwarfSpawnProcedure can overwrite the synced defaults
		// on a fully set-up mob; the group data is passed back unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		DwarfSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Dataprofession", this.f_19804_.m_135370_(DATA_profession));
		compound.m_128405_("Datacolor", this.f_19804_.m_135370_(DATA_color));
		compound.m_128405_("Datahair", this.f_19804_.m_135370_(DATA_hair));
		compound.m_128405_("Databeard", this.f_19804_.m_135370_(DATA_beard));
		compound.m_128359_("Dataitem", this.f_19804_.m_135370_(DATA_item));
		compound.m_128379_("Dataitemdisplay", this.f_19804_.m_135370_(DATA_itemdisplay));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is checked before reading, so a tag lacking it keeps the default from m_8097_:
		// for example, a tag without Dataitemdisplay leaves the flag true instead of reading
		// false.
		super.m_7378_(compound);
		if (compound.m_128441_("Dataprofession"))
			this.f_19804_.m_135381_(DATA_profession, compound.m_128451_("Dataprofession"));
		if (compound.m_128441_("Datacolor"))
			this.f_19804_.m_135381_(DATA_color, compound.m_128451_("Datacolor"));
		if (compound.m_128441_("Datahair"))
			this.f_19804_.m_135381_(DATA_hair, compound.m_128451_("Datahair"));
		if (compound.m_128441_("Databeard"))
			this.f_19804_.m_135381_(DATA_beard, compound.m_128451_("Databeard"));
		if (compound.m_128441_("Dataitem"))
			this.f_19804_.m_135381_(DATA_item, compound.m_128461_("Dataitem"));
		if (compound.m_128441_("Dataitemdisplay"))
			this.f_19804_.m_135381_(DATA_itemdisplay, compound.m_128471_("Dataitemdisplay"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The sided-success value (success on the client, consume on the server) is what gets
		// returned, whatever the superclass call or the click procedure do, so every right-click
		// counts as handled.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// The click procedure runs on both client and server, after the superclass interaction.
		DwarfClickProcedure.execute(world, x, y, z, entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the vanilla base tick, on whichever side is ticking the entity.
		DwarfAiProcedure.execute(this);
	}

	public static void init() {
	}

	/**
	 * Starts from the base mob attributes and sets speed 0.25, 20 health, 4 armour, 2 attack
	 * damage, a 32-block follow range (how far target goals search) and 0.3 knockback resistance.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}
}
