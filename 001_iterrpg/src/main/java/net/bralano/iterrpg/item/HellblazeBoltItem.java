/*
 * Defines ammunition that builds a HellblazeBoltProjectileEntity of the registered
 * HELLBLAZE_BOLT_PROJECTILE type whenever m_6394_ asks for an arrow, and adds one description line
 * to the tooltip text list.
 */
package net.bralano.iterrpg.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.bralano.iterrpg.entity.HellblazeBoltProjectileEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class HellblazeBoltItem extends ArrowItem {
	public HellblazeBoltItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	// No mining speed bonus on any block
	public float m_8102_(ItemStack itemStack, BlockState blockstate) {
		return 1.0F;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The parent's lines are added first, so the description always follows whatever the
		// parent puts in the list.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("iterpg.desc.hellblaze_bolt"));
	}

	@Override
	public AbstractArrow m_6394_(Level level, ItemStack itemstack, LivingEntity shooter) {
		// Each call creates a fresh projectile owned by the given shooter in the given level. The
		// entity type is fetched through get() on every call rather than stored in a field, so it
		// is only read after this item has been constructed.
		return new HellblazeBoltProjectileEntity(IterRpgModEntities.HELLBLAZE_BOLT_PROJECTILE.get(), shooter, level);
	}
}
