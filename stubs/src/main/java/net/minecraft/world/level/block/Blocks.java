// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod, the tests and the flat world name.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block f_50016_ = reg("air", new AirBlock(Properties.m_284310_().m_60910_().m_60996_()));
	public static final Block f_50069_ = reg("stone", stone());
	public static final Block f_50652_ = reg("cobblestone", stone());
	public static final Block f_152550_ = reg("deepslate", stone());
	public static final Block f_50752_ = reg("bedrock", new Block(Properties.m_284310_()));
	/**
	 * This water is a plain LiquidBlock with no fluid attached; Minecraft's water block carries
	 * the water fluid.
	 */
	public static final Block f_49990_ = reg("water", new LiquidBlock(Properties.m_284310_().m_60910_()));
	public static final Block f_50083_ = reg("fire", new Block(Properties.m_284310_().m_60910_().m_60953_(s -> 15)));
	public static final Block f_50134_ = reg("netherrack", stone());
	public static final Block f_50259_ = reg("end_stone", stone());

	private static Block reg(String id, Block block) {
		block.m_204297_().hostBindKey(ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation(id)));
		return block;
	}

	private static Block stone() {
		return new Block(Properties.m_284310_().m_60999_());
	}
}
