/*
 * Tells GeckoLib where the handcannon's animation, geometry and texture files live, all under the
 * iter_rpg namespace; each getter ignores the instance passed in, so every handcannon shares the
 * same three files.
 */
package net.bralano.iterrpg.item.model;

import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.item.DwarvenHandcannonItem;

import software.bernie.geckolib.model.GeoModel;

public class DwarvenHandcannonItemModel extends GeoModel<DwarvenHandcannonItem> {
	@Override
	public ResourceLocation getAnimationResource(DwarvenHandcannonItem animatable) {
		return new ResourceLocation("iter_rpg", "animations/dwarven_handcannon.animation.json");
	}


	@Override
	public ResourceLocation getModelResource(DwarvenHandcannonItem animatable) {
		return new ResourceLocation("iter_rpg", "geo/dwarven_handcannon.geo.json");
	}


	@Override
	public ResourceLocation getTextureResource(DwarvenHandcannonItem animatable) {
		return new ResourceLocation("iter_rpg", "textures/item/dwarven_handcannon.png");
	}
}
