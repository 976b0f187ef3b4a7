// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.LeavesBlock: leaves with DISTANCE, PERSISTENT and WATERLOGGED (decay is plain).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * There is no random tick, so leaves never decay; in Minecraft, leaves at DISTANCE 7 that are not
 * PERSISTENT decay on random ticks.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61414_, 7).m_61124_(BlockStateProperties.f_61437_, false).m_61124_(BlockStateProperties.f_61362_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BlockStateProperties.f_61414_, BlockStateProperties.f_61437_, BlockStateProperties.f_61362_);
	}
}
