/*
 * Before the model is drawn, the pose stack is scaled evenly along all three axes by the value
 * that WindswirlReturnScaleProcedure returns for the entity. That procedure alone decides the
 * drawn size, and the texture stays fixed.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelwindstrike;
import net.bralano.iterrpg.entity.WindswirlEntity;
import net.bralano.iterrpg.procedures.WindswirlReturnScaleProcedure;

/**
 * Renders the windswirl with the wind strike model, at the size its synced scale gives.
 */
public class WindswirlRenderer extends MobRenderer<WindswirlEntity, Modelwindstrike<WindswirlEntity>> {
	public WindswirlRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelwindstrike(context.m_174023_(Modelwindstrike.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The procedure's double result is narrowed to float and applied equally to x, y and z. A
	 * result of 2 doubles the model in every direction, and 1 leaves it as is.
	 */
	@Override
	protected void m_7546_(WindswirlEntity entity, PoseStack poseStack, float partialTickTime) {
		float scale = (float) WindswirlReturnScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(WindswirlEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/windswirl.png");
	}
}
