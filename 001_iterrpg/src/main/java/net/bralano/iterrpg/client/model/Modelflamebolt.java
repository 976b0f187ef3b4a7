/*
 * Defines a one-part model for a projectile on a 32 by 32 texture. createBodyLayer builds the
 * part, the constructor fetches it by the name projectile, and m_7695_ draws it. m_6973_ sets no
 * angles, so the model keeps its built pose.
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

@SuppressWarnings({"deprecation", "removal","unchecked","rawtypes" })
public class Modelflamebolt<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelflamebolt"), "main");
	public final ModelPart projectile;

	public Modelflamebolt(ModelPart root) {
		this.projectile = root.m_171324_("projectile");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The 4 by 5 by 4 cube spans y -1.5 to 3.5 and overlaps the top of the 3 by 12 by 3 cube
		// spanning y 1 to 13, both below a pivot lifted to y -5.5.
		partdefinition.m_171599_("projectile", CubeListBuilder.m_171558_().m_171514_(8, 11).m_171488_(-2.0F, -1.5F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.5F, 1.0F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -5.5F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	// Left empty: nothing here reacts to entity motion or time, so every draw uses the pose fixed
	// in createBodyLayer.
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer	 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		projectile.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
