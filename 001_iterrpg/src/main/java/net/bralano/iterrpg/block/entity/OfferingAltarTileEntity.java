/*
 * Defines a block entity that joins GeckoLib as a GeoBlockEntity. It has one instance cache and no
 * animation controllers, and takes its type from the mod's OFFERING_ALTAR registry entry.
 */
package net.bralano.iterrpg.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
import net.bralano.iterrpg.init.IterRpgModBlockEntities;

/**
 * The offering altar's block entity, drawn by OfferingAltarTileRenderer with OfferingAltarBlockModel.
 */
public class OfferingAltarTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Created once per block entity; getAnimatableInstanceCache hands back this same object.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public OfferingAltarTileEntity(BlockPos pos, BlockState state) {
		// OFFERING_ALTAR is read with get() at construction, so that entry must already be
		// registered before any instance is created.
		super(IterRpgModBlockEntities.OFFERING_ALTAR.get(), pos, state);
	}

	/**
	 * Registers nothing, so the cache exists but no controller drives an animation on this block
	 * entity.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
