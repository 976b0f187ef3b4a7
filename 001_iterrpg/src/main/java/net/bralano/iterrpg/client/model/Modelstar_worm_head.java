/*
 * Builds and animates a one-part worm head model. createBodyLayer lays out a 16x7x14 block and a
 * flat plane on a 128 by 128 texture. The constructor fetches the baked part by the name
 * "head_segment", so that name must match in both places. The animation override points the part
 * along the entity's yaw and pitch, and the render override draws only that part.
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

public class Modelstar_worm_head<T extends Entity> extends EntityModel<T> {
	/**
	 * Key that pairs this model with its layer definition; the layer built by createBodyLayer and
	 * the root passed to the constructor both go through this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelstar_worm_head"), "main");
	public final ModelPart head_segment;

	public Modelstar_worm_head(ModelPart root) {
		// Fails to find the part if the name differs from the one used in createBodyLayer.
		this.head_segment = root.m_171324_("head_segment");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The second box has zero height, so it is a flat 20 by 14 plane at y 0 running from z -21
		// to -7, just in front of the block, which spans z -7 to 7. The part's pivot sits at y 20,
		// z 1.
		partdefinition.m_171599_("head_segment", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-8.0F, -3.0F, -7.0F, 16.0F, 7.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(-14, 0).m_171488_(-10.0F, 0.0F, -21.0F, 20.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 20.0F, 1.0F));

		// The 128 by 128 size must match the texture sheet the texture offsets above were laid out
		// on.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head_segment.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians
		head_segment.f_104204_ = netHeadYaw/57.295776F;
		// Pitch gets the same conversion, for example 45 degrees becomes 45/57.295776, about 0.785
		// rad; both angles are reassigned on every call, so no rotation carries over between
		// frames.
		head_segment.f_104203_ = headPitch/57.295776F;
	}
}
