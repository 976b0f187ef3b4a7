// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod and the flat world name.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block f_50016_ = reg("air", new AirBlock(Properties.m_284310_().m_60910_().m_222994_().m_60996_().m_280170_()));
	public static final Block f_50069_ = reg("stone", stone(1.5F, 6.0F));
	public static final Block f_50122_ = reg("granite", stone(1.5F, 6.0F));
	public static final Block f_50228_ = reg("diorite", stone(1.5F, 6.0F));
	public static final Block f_50334_ = reg("andesite", stone(1.5F, 6.0F));
	public static final Block f_50652_ = reg("cobblestone", stone(2.0F, 6.0F));
	public static final Block f_152550_ = reg("deepslate", stone(3.0F, 6.0F));
	public static final Block f_50752_ = reg("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_222994_().m_280658_(NoteBlockInstrument.BASEDRUM)));
	public static final Block f_49990_ = reg("water", new LiquidBlock(() -> Fluids.f_76193_, Properties.m_284310_().m_60910_().m_60978_(100.0F).m_222994_().m_280170_()));
	public static final Block f_49991_ = reg("lava", new LiquidBlock(() -> Fluids.f_76195_, Properties.m_284310_().m_60910_().m_60978_(100.0F).m_60953_(s -> 15).m_222994_().m_280170_()));
	public static final Block f_50083_ = reg("fire", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 15).m_280170_()));
	public static final Block f_50134_ = reg("netherrack", stone(0.4F, 0.4F));
	public static final Block f_50135_ = reg("soul_sand", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56746_)));
	public static final Block f_50136_ = reg("soul_soil", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56746_)));
	public static final Block f_50259_ = reg("end_stone", stone(3.0F, 9.0F));
	public static final Block f_50746_ = reg("oak_sapling", new BushBlock(Properties.m_284310_().m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_)));

	private static Block reg(String id, Block block) {
		block.m_204297_().hostBindKey(ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation(id)));
		return block;
	}

	private static Block stone(float destroyTime, float resistance) {
		return new Block(Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(destroyTime, resistance));
	}
}
