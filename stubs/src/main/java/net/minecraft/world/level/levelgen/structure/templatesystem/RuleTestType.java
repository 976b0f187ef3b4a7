// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType: a rule test's codec.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

public interface RuleTestType<P extends RuleTest> {
	/**
	 * Only three types exist here and none is registered, unlike the game's registry of rule test
	 * types.
	 */
	RuleTestType<BlockStateMatchTest> f_74316_ = () -> BlockStateMatchTest.f_74574_;
	RuleTestType<BlockMatchTest> f_74315_ = () -> BlockMatchTest.f_73996_;
	RuleTestType<TagMatchTest> f_74314_ = () -> TagMatchTest.f_74685_;

	Codec<P> m_74319_();
}
