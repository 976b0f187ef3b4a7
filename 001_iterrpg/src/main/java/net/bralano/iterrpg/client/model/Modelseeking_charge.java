/*
 * Describes a static projectile model. createBodyLayer builds one projectile part from three boxes
 * with a trail_r1 child, the constructor keeps only projectile, and m_7695_ draws that one part.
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

public class Modelseeking_charge<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("iter_rpg", "modelseeking_charge"), "main");
	public final ModelPart projectile;

	public Modelseeking_charge(ModelPart root) {
		this.projectile = root.m_171324_("projectile");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first pose rotation is 1.5708, a quarter turn, and the last is 3.1416, a half turn.
		// Nothing in this class writes to the part afterwards, so this pose is the one drawn.
		PartDefinition projectile = partdefinition.m_171599_("projectile",
				CubeListBuilder.m_171558_().m_171514_(33, 25).m_171488_(-1.5F, -1.5F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(33, 17).m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 17).m_171488_(0.0F, -3.5F, -7.5F, 0.0F, 7.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 10.5F, -0.5F, 1.5708F, 0.0F, -3.1416F));

		// trail_r1 gets a further quarter turn about its third angle relative to projectile. No
		// field keeps it, so it moves only when projectile moves.
		projectile.m_171599_("trail_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -3.5F, -8.0F, 0.0F, 7.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 1.5708F));
		
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		projectile.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
