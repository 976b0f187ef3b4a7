/*
 * Renders GrimhookEntity with Modelgrimhook baked from its LAYER_LOCATION, a zero shadow radius
 * and one fixed grimhook texture. Nothing else is overridden.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelgrimhook;
import net.bralano.iterrpg.entity.GrimhookEntity;

public class GrimhookRenderer extends MobRenderer<GrimhookEntity, Modelgrimhook<GrimhookEntity>> {
	public GrimhookRenderer(EntityRendererProvider.Context context) {
		// Passing 0f as the shadow radius leaves the entity without a shadow of its own size.
		super(context, new Modelgrimhook(context.m_174023_(Modelgrimhook.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(GrimhookEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/grimhook.png");
	}
}
