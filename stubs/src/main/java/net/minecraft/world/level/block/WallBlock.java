// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.WallBlock: a wall with UP, the four WallSide sides and WATERLOGGED (connecting is plain).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.WallSide;

/**
 * UP stays true and every side stays NONE whatever is beside the wall; Minecraft recomputes them
 * from neighbours and makes wall collision 1.5 blocks high.
 */
public class WallBlock extends Block {
	public WallBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61366_, true).m_61124_(BlockStateProperties.f_156000_, WallSide.NONE)
				.m_61124_(BlockStateProperties.f_155999_, WallSide.NONE).m_61124_(BlockStateProperties.f_156001_, WallSide.NONE)
				.m_61124_(BlockStateProperties.f_156002_, WallSide.NONE).m_61124_(BlockStateProperties.f_61362_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BlockStateProperties.f_61366_, BlockStateProperties.f_156000_, BlockStateProperties.f_155999_, BlockStateProperties.f_156001_,
				BlockStateProperties.f_156002_, BlockStateProperties.f_61362_);
	}
}
