// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem: the item of a block; records itself in Item.hostBlockItems so the block's asItem finds it.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.hostBlockItems.put(block, this);
	}

	@Override
	public String m_5524_() {
		// Uses the item's own key; vanilla asks the block for its id.
		ResourceLocation id = Item.hostKey(this);
		return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}
}
