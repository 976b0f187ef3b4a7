// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest: matches any state of one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockMatchTest extends RuleTest {
	/**
	 * Decodes to null in this stub; the game's codec reads the block.
	 */
	public static final Codec<BlockMatchTest> f_73996_ = Codec.unit(() -> null);
	private final Block block;

	public BlockMatchTest(Block block) {
		this.block = block;
	}

	@Override
	public boolean m_213865_(BlockState state, RandomSource random) {
		return state.m_60713_(block);
	}

	@Override
	protected RuleTestType<?> m_7319_() {
		return RuleTestType.f_74315_;
	}
}
