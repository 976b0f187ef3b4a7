// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.LiquidBlock: a block that is a fluid (water, lava; flow is plain).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Takes no fluid, unlike the game's LiquidBlock, whose constructor needs one.
 */
public class LiquidBlock extends Block {
	public LiquidBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
