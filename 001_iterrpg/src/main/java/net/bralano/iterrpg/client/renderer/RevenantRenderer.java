/*
 * Renders the revenant mob with the revenant model and the revenant_new texture, and hands the
 * pose stack a uniform 0.95 factor before each draw.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelrevenant;
import net.bralano.iterrpg.entity.RevenantEntity;

public class RevenantRenderer extends MobRenderer<RevenantEntity, Modelrevenant<RevenantEntity>> {
	public RevenantRenderer(EntityRendererProvider.Context context) {
		// The 0.5f shadow radius is larger than the 0.3f the marrow mite uses. The model is built
		// from the part looked up by Modelrevenant's LAYER_LOCATION.
		super(context, new Modelrevenant(context.m_174023_(Modelrevenant.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(RevenantEntity entity, PoseStack poseStack, float partialTickTime) {
		poseStack.m_85841_(0.95f, 0.95f, 0.95f);
	}

	@Override
	public ResourceLocation m_5478_(RevenantEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/revenant_new.png");
	}
}
