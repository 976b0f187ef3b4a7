/*
 * Renders HarvestSpiralEntity with Modelharvest_spiral and its texture. Each frame is sized by a
 * factor that HarvestReturnScaleProcedure computes for that entity.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelharvest_spiral;
import net.bralano.iterrpg.entity.HarvestSpiralEntity;
import net.bralano.iterrpg.procedures.HarvestReturnScaleProcedure;

public class HarvestSpiralRenderer extends MobRenderer<HarvestSpiralEntity, Modelharvest_spiral<HarvestSpiralEntity>> {
	public HarvestSpiralRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelharvest_spiral(context.m_174023_(Modelharvest_spiral.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(HarvestSpiralEntity entity, PoseStack poseStack, float partialTickTime) {
		entity.m_9236_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		// The procedure's result is narrowed to float and requested on every call, so the size can
		// vary over time without any state held in the renderer.
		float scale = (float) HarvestReturnScaleProcedure.execute(entity);
		// Applies the same factor on all three axes, which keeps the proportions. A factor of 0.5
		// draws the spiral at half size, 1 leaves it unchanged, and 0 collapses it to nothing.
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(HarvestSpiralEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/harvest_spiral.png");
	}
}
