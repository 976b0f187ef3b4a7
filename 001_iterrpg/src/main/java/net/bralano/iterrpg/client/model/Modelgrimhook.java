/*
 * Builds one flat piece and draws it with no animation. createBodyLayer defines a 10×18 face on a
 * 64×64 texture. The constructor keeps the part under its name, and m_7695_ draws it in the pose
 * fixed by the layer.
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

public class Modelgrimhook<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelgrimhook"), "main");
	public final ModelPart hook;

	public Modelgrimhook(ModelPart root) {
		this.hook = root.m_171324_("hook");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A width of 0 on x makes this a single plane at x 0, 10 tall and 18 deep, pivoted at y
		// 19.
		partdefinition.m_171599_("hook", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 0).m_171488_(0.0F, -5.0F, -9.0F, 0.0F, 10.0F, 18.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, 19.0F, 0.0F)
		);
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// hook is the only part, so this draws the whole model.
		hook.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so hook keeps the pose from createBodyLayer no matter what walk, look or age
	 * values are passed in.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
