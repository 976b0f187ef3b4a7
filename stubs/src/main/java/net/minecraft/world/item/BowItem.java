// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BowItem: use starts the draw when the player has an arrow (any ArrowItem in the inventory) or is in creative; release shoots one with the draw's power and uses it up.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	// use
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!player.m_150110_().f_35937_ && arrow(player).m_41619_())
			return InteractionResultHolder.m_19098_(stack);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}

	// releaseUsing: the power grows with the ticks drawn up to 1 at 20; under 0.1 nothing is shot
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player))
			return;
		boolean creative = player.m_150110_().f_35937_;
		ItemStack arrow = arrow(player);
		float power = (m_8105_(stack) - timeLeft) / 20.0F;
		power = Math.min((power * power + power * 2.0F) / 3.0F, 1.0F);
		if (arrow.m_41619_() && !creative || power < 0.1F)
			return;
		if (!level.m_5776_()) {
			ArrowItem item = (ArrowItem) (arrow.m_41619_() ? Items.f_42412_ : arrow.m_41720_());
			AbstractArrow shot = item.m_6394_(level, arrow, player);
			Vec3 look = player.m_20154_();
			// Vanilla also makes a full-power arrow critical and applies Power, Punch and Flame;
			// this stub does neither.
			shot.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 3.0F, 1.0F);
			stack.m_41622_(1, player, p -> {
			});
			level.m_7967_(shot);
		}
		if (!creative)
			arrow.m_41774_(1);
	}

	// getUseDuration
	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	// getUseAnimation
	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	// host: the first arrow in the player's inventory, or the empty stack
	private static ItemStack arrow(Player player) {
		Inventory inventory = player.m_150109_();
		for (int slot = 0; slot < inventory.m_6643_(); ++slot)
			if (inventory.m_8020_(slot).m_41720_() instanceof ArrowItem)
				return inventory.m_8020_(slot);
		return ItemStack.f_41583_;
	}
}
