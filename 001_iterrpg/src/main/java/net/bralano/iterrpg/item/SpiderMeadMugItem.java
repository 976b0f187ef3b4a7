/*
 * Defines a mead item whose m_6164_ returns UseAnim.DRINK and whose m_5922_ runs the superclass
 * logic, applies SpiderMeadEffectProcedure to the entity, then hands back a MUG stack either as
 * the return value or through the player.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.procedures.SpiderMeadEffectProcedure;

public class SpiderMeadMugItem extends Item {
	public SpiderMeadMugItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.1f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The MUG stack is created before super.m_5922_ runs, and the m_41619_ check afterwards
		// sees the stack as super left it.
		ItemStack retval = new ItemStack(IterRpgModItems.MUG.get());
		super.m_5922_(itemstack, world, entity);

		SpiderMeadEffectProcedure.execute(entity);
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				if (!player.m_150110_().f_35937_) {
					// If m_36054_ returns false, the MUG stack goes to m_36176_ instead.
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);
				}
			}
			return itemstack;
		}
	}
}
