// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest: matches blocks in a tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TagMatchTest extends RuleTest {
	/**
	 * Decodes to null in this stub; the game's codec reads the tag.
	 */
	public static final Codec<TagMatchTest> f_74685_ = Codec.unit(() -> null);
	private final TagKey<Block> tag;

	public TagMatchTest(TagKey<Block> tag) {
		this.tag = tag;
	}

	@Override
	public boolean m_213865_(BlockState state, RandomSource random) {
		return state.m_204336_(tag);
	}

	@Override
	protected RuleTestType<?> m_7319_() {
		return RuleTestType.f_74314_;
	}
}
