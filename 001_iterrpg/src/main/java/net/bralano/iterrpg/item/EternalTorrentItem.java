/*
 * The item's use is a hold that ends in one call. m_7203_ starts the hold on the hand used,
 * m_6164_ gives the animation shown while holding, and m_5551_ passes the user and stack to the
 * release procedure, which decides any effect.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.EternalTorrentReleaseProcedure;

/**
 * Spear that is held like a trident; letting go calls EternalTorrentReleaseProcedure with the user
 * and the stack.
 */
public class EternalTorrentItem extends Item {
	public EternalTorrentItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 72000 for every stack; the stack argument is never read.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is kept and returned unchanged; m_6672_ runs after it on the same
		// hand, so the hold starts whatever that result was.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The time argument is not passed on, so the procedure cannot tell how long the hold
		// lasted.
		EternalTorrentReleaseProcedure.execute(entity, itemstack);
	}
}
