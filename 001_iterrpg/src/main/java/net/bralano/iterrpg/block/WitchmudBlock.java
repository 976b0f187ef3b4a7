/*
 * Defines a plain block with SoundType.f_56739_ and 0.5f, no instrument set and no overrides.
 */
package net.bralano.iterrpg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WitchmudBlock extends Block {
	public WitchmudBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60978_(0.5f));
	}
}
