/*
 * Renders GrimaceEntity with the Modelgrimace model, a zero shadow radius and a single grimace
 * texture. It adds no layers, no scaling and no overrides beyond the texture lookup.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelgrimace;
import net.bralano.iterrpg.entity.GrimaceEntity;

public class GrimaceRenderer extends MobRenderer<GrimaceEntity, Modelgrimace<GrimaceEntity>> {
	public GrimaceRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelgrimace(context.m_174023_(Modelgrimace.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(GrimaceEntity entity) {
		// The path is the same for every grimace, independent of the entity's state.
		return new ResourceLocation("iter_rpg:textures/entities/grimace.png");
	}
}
