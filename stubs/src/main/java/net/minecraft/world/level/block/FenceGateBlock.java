// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.FenceGateBlock: a gate with FACING, OPEN and POWERED (opening is plain).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends HorizontalDirectionalBlock {
	private final WoodType type;

	public FenceGateBlock(BlockBehaviour.Properties properties, WoodType type) {
		super(properties);
		this.type = type;
		this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(BlockStateProperties.f_61446_, false).m_61124_(BlockStateProperties.f_61448_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Only three properties are declared, while Minecraft's fence gate also has IN_WALL, so
		// states here hold no IN_WALL value.
		builder.m_61104_(f_54117_, BlockStateProperties.f_61446_, BlockStateProperties.f_61448_);
	}
}
