/*
 * Gives GeckoLib the resource locations for the display item form of the offering altar. They are
 * the same three paths as the block model, so the item and the placed block look and animate
 * alike.
 */
package net.bralano.iterrpg.block.model;

import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.block.display.OfferingAltarDisplayItem;

import software.bernie.geckolib.model.GeoModel;

public class OfferingAltarDisplayModel extends GeoModel<OfferingAltarDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(OfferingAltarDisplayItem animatable) {
		return new ResourceLocation("iter_rpg", "animations/artisan_altar.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OfferingAltarDisplayItem animatable) {
		return new ResourceLocation("iter_rpg", "geo/artisan_altar.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OfferingAltarDisplayItem entity) {
		// The texture is fixed; this method never reads the entity argument.
		return new ResourceLocation("iter_rpg", "textures/block/offering_altar_mossy.png");
	}
}
