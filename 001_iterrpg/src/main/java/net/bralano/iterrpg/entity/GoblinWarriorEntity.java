/*
 * A goblin monster that carries a synced weapon name and only hunts players while a coin timer
 * allows it. At spawn it runs the camp procedure and picks a weapon string. Save and load copy
 * that string under "Dataweapon". Every tick runs CoinTimerTickProcedure. CoinTimerProcedure
 * decides both whether a player hunt starts and whether it continues. Right-clicking passes the
 * held stack to CoinGiveProcedure, and taking damage first runs HurtTimerDownProcedure.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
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
import net.bralano.iterrpg.procedures.CoinGiveProcedure;
import net.bralano.iterrpg.procedures.CoinTimerProcedure;
import net.bralano.iterrpg.procedures.CoinTimerTickProcedure;
import net.bralano.iterrpg.procedures.GoblinsCampRememberProcedure;
import net.bralano.iterrpg.procedures.HurtTimerDownProcedure;

/**
 * Armed goblin; same coin truce as the goblin and hobgoblin. Its renderer picks the weapon layer
 * through the Goblin...ConditionProcedures.
 */
public class GoblinWarriorEntity extends Monster {
	/**
	 * Weapon name shared with clients through synced entity data. The value "" means no weapon has
	 * been chosen yet; any other value is one of the names from m_6518_ or whatever a loaded tag
	 * held.
	 */
	public static final EntityDataAccessor<String> DATA_weapon = SynchedEntityData.m_135353_(GoblinWarriorEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Ignores the packet and builds the entity with the registered GOBLIN_WARRIOR type, giving it
	 * the same setup as the normal constructor.
	 */
	public GoblinWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(IterRpgModEntities.GOBLIN_WARRIOR.get(), world);
	}

	public GoblinWarriorEntity(EntityType<GoblinWarriorEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	/**
	 * Uses Forge's spawning packet instead of the vanilla one, which pairs with the packet
	 * constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Registers DATA_weapon with an empty default after the inherited entries; m_6518_, m_7378_
	 * and m_7380_ all rely on it existing.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_weapon, "");
	}

	/**
	 * f_21345_ gets the movement goals and f_21346_ the target goals, and a lower number is
	 * preferred. Targets rank iron golems first, then players (only while the coin timer allows),
	 * then villagers. Hurt-by retaliation comes last.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Chases at a 1.2 speed multiplier. The false argument means it stops following a target
		// it can no longer see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = GoblinWarriorEntity.this.m_20185_();
				double y = GoblinWarriorEntity.this.m_20186_();
				double z = GoblinWarriorEntity.this.m_20189_();
				Entity entity = GoblinWarriorEntity.this;
				Level world = GoblinWarriorEntity.this.m_9236_();
				return super.m_8036_() && CoinTimerProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = GoblinWarriorEntity.this.m_20185_();
				double y = GoblinWarriorEntity.this.m_20186_();
				double z = GoblinWarriorEntity.this.m_20189_();
				Entity entity = GoblinWarriorEntity.this;
				Level world = GoblinWarriorEntity.this.m_9236_();
				return super.m_8045_() && CoinTimerProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Villager.class, true, false));
		// Retaliation, with m_26044_ applied. It sits below all three searches at priority 5.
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
		// The timer procedure runs before super on every call, even when the inherited method then
		// refuses the damage; the inherited result is returned as is.
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		// Runs before the damage is applied, as on the hobgoblin.
		HurtTimerDownProcedure.execute(world, x, y, z, entity);
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * Inherited setup runs first and its result is returned unchanged. The camp procedure gets
	 * only the horizontal x and z of the spawn point.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GoblinsCampRememberProcedure.execute(this.m_20185_(), this.m_20189_(), this);
		// Arms the goblin with one of the five weapons its renderer draws (the synced DATA_weapon
		// that the Goblin...ConditionProcedures read on the client); one already set is kept.
		if (this.f_19804_.m_135370_(DATA_weapon).isEmpty()) {
			String[] weapons = {"butcherer", "iron_dagger", "stone_dagger", "stone_spear", "gobsteel_axe"};
			// The inclusive bounds 0 and 4 cover every index of the five-entry array; for example,
			// 2 gives "stone_dagger".
			this.f_19804_.m_135381_(DATA_weapon, weapons[Mth.m_216271_(RandomSource.m_216327_(), 0, 4)]);
		}
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Dataweapon", this.f_19804_.m_135370_(DATA_weapon));
	}

	/**
	 * Reads the weapon only when the key exists, so a tag without it leaves the "" default from
	 * m_8097_.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Dataweapon"))
			this.f_19804_.m_135381_(DATA_weapon, compound.m_128461_("Dataweapon"));
	}

	/**
	 * The result is fixed up front from InteractionResult.m_19078_ on the level's m_5776_ flag.
	 * The super result is dropped, and giving a coin does not change what is returned. The stack
	 * passed on is the one read before super ran.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// Paying a coin buys a truce: the procedure resets the timer that CoinTimerProcedure reads for player targeting.
		CoinGiveProcedure.execute(entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		CoinTimerTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and sets five attributes to 0.3, 10, 0, 3 and 16. Every entity
	 * class in this package that builds attributes uses these same values.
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
