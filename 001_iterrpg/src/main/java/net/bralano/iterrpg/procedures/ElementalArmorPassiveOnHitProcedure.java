/*
 * Runs an elemental armor passive whenever a player damages something while wearing four pieces
 * tagged iter_rpg:armor_elemental. A Forge attack event enters through onEntityAttacked and
 * reaches the private execute, which gates on cooldown and a rolled chance. On a success it picks
 * an effect from the exact Earth, Water or Air set worn and from the kind of damage dealt; on a
 * miss it raises the chance. Both the chance (ElementalArmorAttackPassive) and the cooldown
 * (ElementalArmorAttackPassiveCooldown) live in the attacker's player-variables capability, and
 * every write is followed by a sync.
 */
package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

@Mod.EventBusSubscriber
public class ElementalArmorPassiveOnHitProcedure {
	/**
	 * Runs for every attack event. It passes the attacked entity's level, the damage source and
	 * its two source entities (m_7640_ as immediatesourceentity, m_7639_ as sourceentity), and the
	 * raw amount.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
	}

	/**
	 * Lets other code run the same passive without an event. It passes null for the event.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, immediatesourceentity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		// All four are required, so hits with no entity behind them end here before any state
		// changes.
		if (damagesource == null || entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Only player attackers qualify. Damage whose type carries the forge:ignore_bonus tag is
		// excluded, so it neither rolls nor builds chance.
		if (sourceentity instanceof Player && !damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:ignore_bonus")))) {
			// Tiny hits below 0.05, such as zero-damage attacks, are ignored entirely.
			if ((amount) >= 0.05) {
				// The roll is allowed only while the stored cooldown is below 1 and all four slots
				// hold iter_rpg:armor_elemental items. The values written below are what this
				// check later compares against. Reads fall back to a fresh PlayerVariables when
				// the capability is absent. Because sourceentity is already known to be a Player,
				// the ItemStack.f_41583_ fallback is never taken here.
				if (((sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).ElementalArmorAttackPassiveCooldown) < 1 && (((sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:armor_elemental"))) && ((sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:armor_elemental"))) && ((sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:armor_elemental")))
						&& ((sourceentity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:armor_elemental"))))) {
					// Math.random() returns values in [0, 1). A stored chance of 1 or more
					// therefore always triggers, and 0 or less practically never does.
					if (((sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).ElementalArmorAttackPassive) >= Math.random()) {
						// Passive triggered: reset the trigger chance and apply the worn set's effect
						{
							// The chance is reset before the set checks. If the pieces are tagged
							// elemental but form no complete Earth, Water or Air set, the trigger
							// still consumes the built-up chance and applies nothing.
							double _setval = 0;
							sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ElementalArmorAttackPassive = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						// The three set checks are separate ifs, not else-ifs, and each compares
						// the exact item in every slot. Inside each set, the damage is split three
						// ways: type f_268464_; non-magic damage (neither a
						// forge:magic_projectiles immediate entity nor iter_rpg:arcane_damage); or
						// magic or arcane damage.
						if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.EARTH_ARMOR_BOOTS.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.EARTH_ARMOR_LEGGINGS.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.EARTH_ARMOR_CHESTPLATE.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.EARTH_ARMOR_HELMET.get()) {
							// Earth with f_268464_ damage sets a 20 cooldown and drops a
							// bloodfruit item at the target.
							if (damagesource.m_276093_(DamageTypes.f_268464_)) {
								{
									double _setval = 20;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassiveCooldown = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								if (world instanceof ServerLevel _level) {
									// The item is spawned at the target's x and z, lifted by half
									// of m_20206_ above its y.
									ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), new ItemStack(IterRpgModItems.BLOODFRUIT.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							} else if (!(immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_projectiles")))) && !(damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"))))) {
								if (damagesource.m_276093_(DamageTypes.f_268739_) || damagesource.m_276093_(DamageTypes.f_268425_)) {
									{
										// Earth's physical proc restarts the chance at 0.1 rather
										// than 0, so the next roll starts with a 10% chance.
										double _setval = 0.1;
										sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ElementalArmorAttackPassive = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
									{
										// Earth's physical proc has the shortest cooldown of any
										// proc here, at 5.
										double _setval = 5;
										sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ElementalArmorAttackPassiveCooldown = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
									// The constructor takes ticks, so 100 ticks is five seconds of
									// f_19614_ at amplifier 0. The effect is added only when the
									// m_5776_ check on the target's level is false.
									if (entity instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0, false, true));
									}
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_LEAF.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 8, 0, 0, 0, 0.05);
									}
								}
							} else {
								{
									double _setval = 20;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassiveCooldown = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(IterRpgModParticleTypes.EARTH_SIGIL.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 6, 0, 0, 0, 0.025);
								}
								if (world instanceof ServerLevel _level) {
									// The spawn position uses the target's floored y, so the vines
									// sit on the block the target occupies.
									Entity entitytospawn = (IterRpgModEntities.FOREST_VINES.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), Math.floor(entity.m_20186_()), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
									if (entitytospawn != null) {
										// The spawn can return null, so the facing angle and the
										// friendly flag in persistent data are set only on a
										// spawned entity. The angle is a random float scaled by
										// 360.
										entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										entitytospawn.getPersistentData().m_128379_("friendly", true);
									}
								}
							}
						}
						if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.WATER_ARMOR_BOOTS.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.WATER_ARMOR_LEGGINGS.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.WATER_ARMOR_CHESTPLATE.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.WATER_ARMOR_HELMET.get()) {
							// Water with f_268464_ damage sets a 20 cooldown, shows a water sigil,
							// and gives the target f_19597_ at amplifier 1 and f_19613_, each for
							// 100 ticks.
							if (damagesource.m_276093_(DamageTypes.f_268464_)) {
								{
									double _setval = 20;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassiveCooldown = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								{
									// This repeats the zero reset already done after the roll, so
									// the chance is 0 either way.
									double _setval = 0;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassive = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(IterRpgModParticleTypes.WATER_SIGIL.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 8, 0, 0, 0, 0.05);
								}
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, true));
								}
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, true));
								}
							} else if (!(immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_projectiles")))) && !(damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"))))) {
								// Water's physical proc only sets a 40 cooldown for types
								// f_268739_ or f_268425_. It adds no particles or effects.
								if (damagesource.m_276093_(DamageTypes.f_268739_) || damagesource.m_276093_(DamageTypes.f_268425_)) {
									{
										double _setval = 40;
										sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ElementalArmorAttackPassiveCooldown = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								}
							} else {
								{
									// Magic or arcane damage with Water pushes the chance below
									// zero. It then takes extra misses to climb back. With
									// 8-damage hits each miss adds 0.12, so three misses bring it
									// from -0.25 to 0.11.
									double _setval = -0.25;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassive = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								{
									double _setval = 40;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassiveCooldown = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
							}
						}
						if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AIR_ARMOR_BOOTS.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AIR_ARMOR_LEGGINGS.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AIR_ARMOR_CHESTPLATE.get()
								&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AIR_ARMOR_HELMET.get()) {
							// Air with f_268464_ damage applies exactly what Water does in this
							// case, including the water sigil, at a 20 cooldown. Unlike Water, it
							// does not rewrite the chance.
							if (damagesource.m_276093_(DamageTypes.f_268464_)) {
								{
									double _setval = 20;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassiveCooldown = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(IterRpgModParticleTypes.WATER_SIGIL.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 8, 0, 0, 0, 0.05);
								}
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, true));
								}
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, true));
								}
							} else if (!(immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_projectiles")))) && !(damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"))))) {
								if (damagesource.m_276093_(DamageTypes.f_268739_) || damagesource.m_276093_(DamageTypes.f_268425_)) {
									{
										// Air's physical proc has the longest cooldown, at 50. It
										// gives the target f_19620_ for 75 ticks with an air
										// sigil.
										double _setval = 50;
										sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ElementalArmorAttackPassiveCooldown = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(IterRpgModParticleTypes.AIR_SIGIL.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 8, 0, 0, 0, 0.05);
									}
									if (entity instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 75, 0, false, true));
									}
								}
							} else {
								{
									// Magic or arcane damage with Air only sets a 40 cooldown.
									double _setval = 40;
									sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ElementalArmorAttackPassiveCooldown = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
							}
						}
					} else {
						// Passive did not trigger: short cooldown and raise the trigger chance
						{
							// A miss still sets a cooldown of 2, so consecutive hits cannot build
							// chance every time. Each miss needs the cooldown to fall below 1
							// first.
							double _setval = 2;
							sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ElementalArmorAttackPassiveCooldown = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						{
							// The current chance is read once and then written back, growing by
							// 0.1 plus 0.25% of the damage. For example, a 20-damage miss from 0.3
							// stores 0.3 + 0.1 + 0.05 = 0.45. Nothing caps the value, so long
							// streaks can push it past 1 and guarantee the next roll.
							double _setval = (((sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).ElementalArmorAttackPassive) + 0.1 + amount * 0.0025);
							sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ElementalArmorAttackPassive = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			}
		}
	}
}
