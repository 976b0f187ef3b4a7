/*
 * Lets a player fill a held item from a block whose integer property named blockstate has reached
 * 3. The main-hand item must be Items.f_42590_. On a match, the property is reset to 0 and one
 * matching item is removed from the player's inventory. The player then receives a bottle of
 * obsidian tears, and two sounds play when the level's m_5776_ check is true.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.init.IterRpgModItems;

public class TearCatcherInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		ItemStack bottle = ItemStack.f_41583_;

		// A block without an integer property named blockstate yields -1, so it never matches 3.
		if (((entity instanceof LivingEntity livingEntity
				? livingEntity.m_21205_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42590_)
				&& ((world
				.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_()
				.m_61081_("blockstate") instanceof IntegerProperty intProp
				? world
				.m_8055_(BlockPos.m_274561_(x, y, z))
				.m_61143_(intProp)
				: -1)) == 3) {
			{
				int _value = 0;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// The reset only happens when 0 is one of the property's allowed values, and the
				// block state is written with flag 3.
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			bottle = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = bottle;
				// The predicate compares item types with a limit of 1, so it may take the item
				// from any stack of the same type, not only the held one.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(IterRpgModItems.BOTTLE_OF_OBSIDIAN_TEARS.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the bottle in the inventory, or drops it near the player
				// when there is no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				// Both sounds use the local-sound call and play only when m_5776_ returns true for
				// the level.
				if (_level.m_5776_()) {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.fill")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (_level.m_5776_()) {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
