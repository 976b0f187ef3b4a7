/*
 * Draws star worm segment entities. The base MobRenderer pass uses the head model with the
 * empty.png texture, and two render layers added in the constructor draw a body or a tail model
 * over it with starworm.png. Each layer asks its own condition procedure on every frame. A segment
 * shows the body when StarWormBodyConditionProcedure is true and the tail when
 * StarWormTailConditionProcedure is true. If both are true it shows both, and if neither is it
 * shows only the base pass.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelstar_worm_body;
import net.bralano.iterrpg.client.model.Modelstar_worm_head;
import net.bralano.iterrpg.client.model.Modelstar_worm_tail;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;
import net.bralano.iterrpg.procedures.StarWormBodyConditionProcedure;
import net.bralano.iterrpg.procedures.StarWormTailConditionProcedure;

public class StarWormSegmentRenderer extends MobRenderer<StarWormSegmentEntity, Modelstar_worm_head<StarWormSegmentEntity>> {
	public StarWormSegmentRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelstar_worm_head(context.m_174023_(Modelstar_worm_head.LAYER_LOCATION)), 0f);
		// Body layer: on every frame that its condition holds, it builds a fresh
		// Modelstar_worm_body from the part found under that model's LAYER_LOCATION. It then poses
		// and draws that model with the same arguments the base pass receives.
		this.m_115326_(new RenderLayer<StarWormSegmentEntity, Modelstar_worm_head<StarWormSegmentEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/starworm.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
								StarWormSegmentEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (StarWormBodyConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelstar_worm_body<StarWormSegmentEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelstar_worm_body.LAYER_LOCATION));
					// The parent renderer's model runs m_102624_ on the new model first, so that
					// step happens before the two entity-driven calls and the draw.
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The overlay argument comes from LivingEntityRenderer with 0.0F, and drawing
					// goes straight into the buffer obtained for LAYER_TEXTURE.
					model.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F),
							1, 1, 1, 1);
				}
			}
		});
		// Tail layer: it follows the same steps as the body layer, but it is gated by the tail
		// procedure and builds Modelstar_worm_tail instead.
		this.m_115326_(new RenderLayer<StarWormSegmentEntity, Modelstar_worm_head<StarWormSegmentEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/starworm.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
								StarWormSegmentEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (StarWormTailConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelstar_worm_tail<StarWormSegmentEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelstar_worm_tail.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F),
							1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(StarWormSegmentEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/empty.png");
	}
}
