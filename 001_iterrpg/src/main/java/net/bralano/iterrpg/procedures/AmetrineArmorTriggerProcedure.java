/*
 * Lets a full ametrine armor set soak up weak hits, paying for each one in ether burnout.
 * onEntityAttacked passes each attack, with the source's causing entity, into the private execute.
 * That method requires all four ametrine pieces, a hit of at most 10, and burnout of at most a
 * quarter of its threshold. It then needs at least one piece off cooldown. When it triggers, it
 * puts all four pieces on cooldown, raises burnout by twice the hit, plays a sound and spawns
 * particles. Finally it cancels the original attack and deals a quarter of the damage with the
 * same attacker.
 */
package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

/**
 * Registers the static handler on the Forge event bus, so onEntityAttacked runs for every
 * LivingAttackEvent.
 */
@Mod.EventBusSubscriber
public class AmetrineArmorTriggerProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null) {
            // The attacker passed on is the source's causing entity; when the source has none,
            // execute returns at once and the hit is never absorbed. Handing over the event itself
            // is what lets the absorbed attack be canceled.
            execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
        }
    }

    /**
     * Entry point with no event, so nothing can be canceled: when the set triggers, the
     * quarter-strength hit lands on top of whatever damage the caller applies.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double amount) {
        execute(null, world, x, y, z, entity, sourceentity, amount);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double amount) {
        if (entity == null || sourceentity == null)
            return;
        // A full ametrine set absorbs weak hits while ether burnout is low, trading them for burnout and reduced damage
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AMETRINE_HELMET.get() && (entity instanceof LivingEntity _livEnt
                ? _livEnt.m_6844_(EquipmentSlot.CHEST)
                : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AMETRINE_CHESTPLATE.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AMETRINE_LEGGINGS.get()
                && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == IterRpgModItems.AMETRINE_BOOTS.get() && amount <= 10 && (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout <= (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold / 4) {
            // Proceeds if any one of the four armor pieces is off cooldown; a non-player has no
            // cooldowns or burnout, so it counts as on cooldown and never proceeds.
            if (!(entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_()) : true)
                    || !(entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()) : true) || !(entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ?
                    _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()) : true) || !(entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()) : true)) {
                // Every piece goes on a 100-tick cooldown (five seconds at 20 ticks per second)
                // before the damage call at the end. Any attack event that call raises then finds
                // all four pieces on cooldown and stops instead of triggering again.
                if (entity instanceof Player _plr) {
                    ItemCooldowns _cooldowns = _plr.m_36335_();
                    ItemStack _stktoUse = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
                    _cooldowns.m_41524_(_stktoUse.m_41720_(), 100);
                }
                if (entity instanceof Player _plr) {
                    ItemCooldowns _cooldowns = _plr.m_36335_();
                    ItemStack _stktoUse = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
                    _cooldowns.m_41524_(_stktoUse.m_41720_(), 100);
                }
                if (entity instanceof Player _plr) {
                    ItemCooldowns _cooldowns = _plr.m_36335_();
                    ItemStack _stktoUse = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
                    _cooldowns.m_41524_(_stktoUse.m_41720_(), 100);
                }
                if (entity instanceof Player _plr) {
                    ItemCooldowns _cooldowns = _plr.m_36335_();
                    ItemStack _stktoUse = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
                    _cooldowns.m_41524_(_stktoUse.m_41720_(), 100);
                }
                {
                    // Burnout rises by twice the hit, so a hit of 8 adds 16. With a threshold of
                    // 100, the gate above needs burnout at most 25; a player at 10 moves to 26 and
                    // the set stops absorbing while burnout stays above 25.
                    double _setval = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout + amount * 2;
                    // The sum is read through a default instance when the capability is missing,
                    // but it is stored and synced only when the capability is present.
                    entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.EtherBurnout = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // On the server the sound is played with no excluded player; on the client it
                // plays only locally. The pitch is drawn anew between 1.5 and 1.75 on each
                // trigger.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.5, 1.75));
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.5, 1.75), false);
                    }
                }
                // Eight particles are spread by 1 on each axis around a point one block above the
                // given position.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(IterRpgModParticleTypes.PORTAL_SPARK_PARTICLE.get(), x, (y + 1), z, 8, 1, 1, 1, 0.025);
                // Cancelling the original attack means only the quarter-strength hit below
                // applies.
                if (event != null && event.isCancelable()) {
                    event.setCanceled(true);
                }
                // Deals a quarter of the original amount (8 becomes 2) through a new damage source
                // that keeps the attacker.
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), sourceentity), (float) (amount / 4));
            }
        }
    }
}
