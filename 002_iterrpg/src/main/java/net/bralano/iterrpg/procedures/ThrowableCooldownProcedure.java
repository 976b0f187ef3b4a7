/*
 * Picks a cooldown from the mod item in the given stack and cuts it by 15% when the entity wears
 * the calibrated lens curio. Then, for a player only, it applies that cooldown to every stack in
 * the entity's item handler tagged forge:weapon_ranged. So one use puts all tagged ranged weapons
 * the player carries on the same cooldown.
 */
package net.bralano.iterrpg.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.bralano.iterrpg.init.IterRpgModItems;

import top.theillusivec4.curios.api.CuriosApi;

public class ThrowableCooldownProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stacks that match none of the branches below keep 0.
		double Cooldown = 0;
		if (itemstack.m_41720_() == IterRpgModItems.NOBODY.get()) {
			Cooldown = 32;
		} else if (itemstack.m_41720_() == IterRpgModItems.DRIFTBOW.get() || itemstack.m_41720_() == IterRpgModItems.THE_ROCK.get()) {
			Cooldown = 20;
		} else if (itemstack.m_41720_() == IterRpgModItems.REINFORCED_BOW.get() || itemstack.m_41720_() == IterRpgModItems.THROWING_SPEAR.get()
				|| itemstack.m_41720_() == IterRpgModItems.GOBSTEEL_JAVELIN.get()) {
			Cooldown = 20;
		} else if (itemstack.m_41720_() == IterRpgModItems.NIGHTFALL.get()) {
			Cooldown = 12;
		} else if (itemstack.m_41720_() == IterRpgModItems.STINGER.get()) {
			Cooldown = 9;
		} else if (itemstack.m_41720_() == IterRpgModItems.CALTROP.get()) {
			Cooldown = 8;
		} else if (itemstack.m_41720_() == IterRpgModItems.BONB.get()) {
			Cooldown = 6;
		}
		// Example: 20 becomes 17, and 9 becomes 7.65, which the int cast below truncates to 7.
		if (entity instanceof LivingEntity _living && CuriosApi.getCuriosHelper().findEquippedCurio(IterRpgModItems.CALIBRATED_LENS.get(), _living).isPresent())
			Cooldown = Cooldown * 0.85;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			// The capability is only handed out through a lambda, so the AtomicReference carries
			// it out; entities without an item handler skip the loop.
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iitemhandlerref.set(capability));
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:weapon_ranged")))) {
						// Entities that are not players get no cooldown at all.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(itemstackiterator.m_41720_(), (int) Cooldown);
					}
				}
			}
		}
	}
}
