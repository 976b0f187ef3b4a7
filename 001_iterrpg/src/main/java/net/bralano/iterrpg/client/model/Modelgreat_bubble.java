/*
 * Builds a single 15-unit cube centred on its pivot at y 16.5 on a 64×64 texture. It turns that
 * cube on all three rotation fields at once as ageInTicks advances. The constructor's lookup name
 * must match the one createBodyLayer registers.
 */
package net.bralano.iterrpg.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelgreat_bubble<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelgreat_bubble"), "main");
	public final ModelPart bubble;

	public Modelgreat_bubble(ModelPart root) {
		this.bubble = root.m_171324_("bubble");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The cube runs from -7.5 to 7.5 on each axis, so it turns about its own centre.
		partdefinition.m_171599_("bubble", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 0).m_171488_(-7.5F, -7.5F, -7.5F, 15.0F, 15.0F, 15.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, 16.5F, 0.0F)
		);
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// bubble is the only part, so this call draws the whole model.
		bubble.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// All three fields get the same value, ageInTicks / 15; at ageInTicks 150 each is 10. None
		// of the walk or look inputs affect the pose.
		this.bubble.f_104204_ = ageInTicks / 15;
		this.bubble.f_104205_ = ageInTicks / 15;
		this.bubble.f_104203_ = ageInTicks / 15;
	}
}
