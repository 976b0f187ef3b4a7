/*
 * Renders MagicSquidEntity with the Modelmagicsquid model baked from its LAYER_LOCATION, a zero
 * shadow radius and a fixed magicsquid texture.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelmagicsquid;
import net.bralano.iterrpg.entity.MagicSquidEntity;

public class MagicSquidRenderer extends MobRenderer<MagicSquidEntity, Modelmagicsquid<MagicSquidEntity>> {
	public MagicSquidRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelmagicsquid(context.m_174023_(Modelmagicsquid.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(MagicSquidEntity entity) {
		// This path is returned for every squid; the entity parameter only satisfies the override
		// signature.
		return new ResourceLocation("iter_rpg:textures/entities/magicsquid.png");
	}
}
