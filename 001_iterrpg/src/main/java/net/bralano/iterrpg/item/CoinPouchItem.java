/*
 * When used on the server side, the item opens the coin pouch menu for the player and sends the
 * player's block position with the open request. The client side adds nothing, and both sides
 * return the base class's use result.
 */
package net.bralano.iterrpg.item;

import net.minecraftforge.network.NetworkHooks;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.world.inventory.CoinPouchGuiMenu;

import io.netty.buffer.Unpooled;

/**
 * Using it opens the coin pouch screen at the user's position.
 */
public class CoinPouchItem extends Item {
	public CoinPouchItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a ServerPlayer can open a menu, so on the client this check fails and the screen
		// arrives through the server's NetworkHooks request.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Coin Pouch");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The same block position goes into this fresh buffer for the server menu and
					// to openScreen for the client menu, so both sides read equal data.
					return new CoinPouchGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(entity.m_20183_()));
				}
			}, entity.m_20183_());
		}
		return ar;
	}
}
