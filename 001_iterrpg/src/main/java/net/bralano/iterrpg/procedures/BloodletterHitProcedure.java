/*
 * Runs on a hit. It acts only when the target is a Villager or an Animal at or below half its
 * m_21233_, and the attacker's m_21206_ stack holds Items.f_42590_. It then takes one from that
 * stack, gives a Player attacker one BLOOD_BOTTLE and deals 5 damage of type
 * "iter_rpg:arcane_damage" to the target.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.bralano.iterrpg.init.IterRpgModItems;

public class BloodletterHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// With m_21233_ at 20, the target qualifies at an m_21223_ of 10 or less.
		if (((entity instanceof Villager _datEntV) || entity instanceof Animal)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
			if (sourceentity instanceof Player _player) {
				// The new stack is copied with m_41777_ and set to a count of 1. Forge's
				// giveItemToPlayer then puts it in the inventory, or drops it when there is no
				// room.
				ItemStack _setstack = new ItemStack(IterRpgModItems.BLOOD_BOTTLE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The damage type is looked up by key in the level's registry access on every hit. The
			// 5 is applied whether or not the attacker is a Player.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage")))), 5);
		}
	}
}
