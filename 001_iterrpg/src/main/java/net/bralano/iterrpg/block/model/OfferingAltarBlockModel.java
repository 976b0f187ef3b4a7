/*
 * Supplies GeckoLib with the animation, geometry and texture locations under the "iter_rpg"
 * namespace for the offering altar tile entity. The animatable argument is ignored, so every altar
 * shares the same three resources.
 */
package net.bralano.iterrpg.block.model;

import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.block.entity.OfferingAltarTileEntity;

import software.bernie.geckolib.model.GeoModel;

public class OfferingAltarBlockModel extends GeoModel<OfferingAltarTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(OfferingAltarTileEntity animatable) {
		// The animation and geometry files are named artisan_altar; only the texture uses the
		// offering_altar name.
		return new ResourceLocation("iter_rpg", "animations/artisan_altar.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OfferingAltarTileEntity animatable) {
		return new ResourceLocation("iter_rpg", "geo/artisan_altar.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OfferingAltarTileEntity animatable) {
		return new ResourceLocation("iter_rpg", "textures/block/offering_altar_mossy.png");
	}
}
