/*
 * Renders the marrow mite mob with the fleshmite model and the fleshmite texture. On every frame
 * it passes a uniform 0.75 factor to the pose stack before the model is drawn.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelfleshmite;
import net.bralano.iterrpg.entity.MarrowMiteEntity;

public class MarrowMiteRenderer extends MobRenderer<MarrowMiteEntity, Modelfleshmite<MarrowMiteEntity>> {
	public MarrowMiteRenderer(EntityRendererProvider.Context context) {
		// The 0.3f is the shadow radius given to MobRenderer. The model is built from the part the
		// context returns for Modelfleshmite's LAYER_LOCATION.
		super(context, new Modelfleshmite(context.m_174023_(Modelfleshmite.LAYER_LOCATION)), 0.3f);
	}

	@Override
	protected void m_7546_(MarrowMiteEntity entity, PoseStack poseStack, float partialTickTime) {
		poseStack.m_85841_(0.75f, 0.75f, 0.75f);
	}

	@Override
	public ResourceLocation m_5478_(MarrowMiteEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/fleshmite.png");
	}
}
