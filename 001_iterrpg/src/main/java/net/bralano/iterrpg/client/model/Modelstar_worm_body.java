/*
 * Models one body segment: body_segment holds two thorn pieces plus a right leg and a left leg,
 * and the constructor fetches the legs and the segment by name. m_6973_ aims the whole segment
 * from the look angles and swings the two legs in opposition. m_7695_ draws everything through
 * body_segment.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelstar_worm_body<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("iter_rpg", "modelstar_worm_body"), "main");
	public final ModelPart body_segment;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	public Modelstar_worm_body(ModelPart root) {
		this.body_segment = root.m_171324_("body_segment");
		this.right_leg = this.body_segment.m_171324_("right_leg");
		this.left_leg = this.body_segment.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body_segment = partdefinition.m_171599_("body_segment",
				CubeListBuilder.m_171558_().m_171514_(21, 21).m_171488_(-8.0F, -3.0F, -9.0F, 16.0F, 7.0F, 19.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 20.0F, 0.0F));

		// The thorn pieces sit at x -11 and 11 and are turned by -1.5708 and 1.5708, a quarter
		// turn each way. They have no fields, so they move only with body_segment.
		body_segment.m_171599_("thorns_r1",
				CubeListBuilder.m_171558_().m_171514_(-6, 22).m_171488_(-7.0F, 0.0F, -3.0F, 14.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-11.0F, -2.0F, -2.0F, 0.0F, -1.5708F, 0.0F));

		body_segment.m_171599_("thorns_r2",
				CubeListBuilder.m_171558_().m_171514_(-6, 22).m_171480_().m_171488_(-7.0F, 0.0F, -3.0F, 14.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(11.0F, -2.0F, -2.0F, 0.0F, 1.5708F, 0.0F));

		// The legs hang from body_segment at x -8 and 8, so the angles written to body_segment
		// carry them along. Only the right leg adds the m_171480_ and m_171555_(false) wrap.
		body_segment.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(72, 21).m_171480_().m_171488_(-9.0F, -1.0F, 0.0F, 9.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-8.0F, 3.0F, 0.0F));

		body_segment.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(72, 21).m_171488_(0.0F, -1.0F, 0.0F, 9.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 3.0F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		body_segment.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The head angles go to the whole segment, not to a separate head part, after dividing by
		// 57.295776 turns degrees into radians, so 45 becomes about 0.785.
		this.body_segment.f_104204_ = netHeadYaw / 57.295776F;
		this.body_segment.f_104203_ = headPitch / 57.295776F;

		// The two legs get equal and opposite values from the same limbSwing input, so one moves
		// forward as the other moves back. Both rest at 0 when limbSwingAmount is 0.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
