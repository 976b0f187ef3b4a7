/*
 * Draws the demon soul mob with a Modeldemon_soul model baked from its layer location, with 0.5
 * passed as the shadow size. Every instance gets the same texture.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modeldemon_soul;
import net.bralano.iterrpg.entity.DemonsoulEntity;

public class DemonsoulRenderer extends MobRenderer<DemonsoulEntity, Modeldemon_soul<DemonsoulEntity>> {
	public DemonsoulRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldemon_soul(context.m_174023_(Modeldemon_soul.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Returns one fixed texture path. The entity argument is not read.
	 */
	@Override
	public ResourceLocation m_5478_(DemonsoulEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/demonsoul.png");
	}
}
