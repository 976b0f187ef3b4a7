// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.FlowerBlock: a flower (its suspicious-stew effect is plain).
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends BushBlock {
	public FlowerBlock(Supplier<MobEffect> effect, int duration, BlockBehaviour.Properties properties) {
		// Drops the effect and duration, unlike the game, which keeps them for stew.
		super(properties);
	}

	public FlowerBlock(MobEffect effect, int duration, BlockBehaviour.Properties properties) {
		this(() -> effect, duration, properties);
	}
}
