// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.DoorBlock: a two-high door with FACING, OPEN, HINGE, POWERED and HALF (opening is plain).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * There is no use override, so a click gives PASS and OPEN stays false; Minecraft toggles OPEN
 * when the block set type allows opening by hand.
 */
public class DoorBlock extends Block {
	private final BlockSetType type;

	public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
		this.type = type;
		this.m_49959_(this.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).m_61124_(BlockStateProperties.f_61446_, false)
				.m_61124_(BlockStateProperties.f_61394_, DoorHingeSide.LEFT).m_61124_(BlockStateProperties.f_61448_, false)
				.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BlockStateProperties.f_61401_, HorizontalDirectionalBlock.f_54117_, BlockStateProperties.f_61446_, BlockStateProperties.f_61394_,
				BlockStateProperties.f_61448_);
	}
}
