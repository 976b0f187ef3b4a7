// Stand-in for Minecraft 1.20.1's net.minecraft.tags.BlockTags: Forge's create(ResourceLocation) for block tags.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	private static final ResourceKey<Registry<Block>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "block"));

	// MINEABLE_WITH_AXE
	public static final TagKey<Block> f_144280_ = create(new ResourceLocation("minecraft", "mineable/axe"));
	// MINEABLE_WITH_PICKAXE
	public static final TagKey<Block> f_144282_ = create(new ResourceLocation("minecraft", "mineable/pickaxe"));

	private BlockTags() {
	}

	public static TagKey<Block> create(ResourceLocation location) {
		return TagKey.m_203882_(REGISTRY, location);
	}
}
