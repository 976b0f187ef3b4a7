/*
 * At the END phase of each player tick, releases the item in use once its m_21252_ reaches a
 * threshold for that item. This happens only when the item carries the AUTOMATIC enchantment and
 * the entity is not m_6144_. The threshold is 22 for f_42411_, RECURVE_BOW, DRIFTBOW, FIRESTARTER
 * and the forge:bows tag, 42 for SACRED_BOW and 37 for BLOODBRANCH. For f_42717_ it is 30 minus 5
 * per level of f_44960_. The branches are tested in that order, with the tag last, so a listed
 * item that also sits in forge:bows keeps its own threshold.
 */
package net.bralano.iterrpg.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModItems;

@Mod.EventBusSubscriber
public class BowReleaseProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player tick triggers at most one check.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers without an event; the event argument is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// m_44843_ gives 0 when the enchantment is absent. A non-living entity reads the
		// enchantment-free empty stack, so it stops here.
		if (EnchantmentHelper.m_44843_(IterRpgModEnchantments.AUTOMATIC.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_)) != 0
				&& !entity.m_6144_()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == Items.f_42411_
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == IterRpgModItems.RECURVE_BOW.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 22) {
					// Every branch calls m_21253_ first and then m_5810_ on the same entity.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == IterRpgModItems.SACRED_BOW.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 42) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == IterRpgModItems.DRIFTBOW.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 22) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == IterRpgModItems.FIRESTARTER.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 22) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == IterRpgModItems.BLOODBRANCH.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 37) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == Items.f_42717_) {
				// At level 3 the threshold is 30 - 15 = 15. At level 6 or more it drops to 0 or
				// below, which any count passes.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 30
						- (entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44960_) * 5) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:bows")))) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= 22) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21253_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_5810_();
				}
			}
		}
	}
}
