/*
 * Consumes one unit of the passed stack, then on the server side rolls the
 * iter_rpg:gameplay/spell_roll loot table and hands each rolled stack to the entity when it is a
 * player.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpellIdentifyProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This runs before the side check, so it happens on client and server alike.
		itemstack.m_41774_(1);
		if (!world.m_5776_()) {
			if (world.m_7654_() != null) {
				// The world is cast to ServerLevel, so this branch needs a server-side
				// LevelAccessor and throws ClassCastException otherwise.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation("iter_rpg:gameplay/spell_roll"))
						.m_287195_((new LootParams.Builder((ServerLevel) world)).m_287235_(LootContextParamSets.f_81410_))) {
					if (entity instanceof Player _player) {
						// Each rolled stack is copied with m_41777_ and passed through m_41764_(1)
						// before it is handed over through Forge's giveItemToPlayer.
						ItemStack _setstack = itemstackiterator.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
	}
}
