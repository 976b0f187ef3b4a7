/*
 * Defines and animates a model with three root parts: upper_body, which holds body, right_arm,
 * left_arm and Head as children, plus right_leg and left_leg, which have no cubes. createBodyLayer
 * builds this tree on a 128 by 128 texture, and the constructor walks it by the same names. The
 * animation method splits head pitch between upper_body and Head, swings the arms and legs from
 * limbSwing, and sways the arms with ageInTicks. It also adds motion to the right arm driven by
 * f_102608_. Rendering draws only the three root parts.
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

public class Modeldwarf_blacksmith<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modeldwarf_blacksmith"), "main");
	public final ModelPart upper_body;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart Head;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	public Modeldwarf_blacksmith(ModelPart root) {
		this.upper_body = root.m_171324_("upper_body");
		// upper_body must be assigned before this line, because body, both arms and Head are
		// fetched from it, not from root.
		this.body = upper_body.m_171324_("body");
		this.right_arm = upper_body.m_171324_("right_arm");
		this.left_arm = upper_body.m_171324_("left_arm");
		this.Head = upper_body.m_171324_("Head");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// upper_body has no cubes of its own and sits at y 18. Its children's poses, such as the
		// arms at y -7, are offsets from it.
		PartDefinition upper_body = partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		upper_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.25F))
		.m_171514_(102, 0).m_171488_(-6.0F, 0.5F, -4.0F, 12.0F, 4.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// right_arm holds three boxes, at texture offsets (42,0), (82,17) and (112,8); left_arm
		// has one, at (42,18). Their poses mirror each other at x -6 and 6.
		upper_body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-4.0F, -2.0F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 17).m_171488_(-3.0F, 7.0F, -13.0F, 2.0F, 2.0F, 21.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 8).m_171488_(-4.0F, 4.0F, -11.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -7.0F, 0.0F));

		upper_body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(42, 18).m_171488_(0.0F, -2.0F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -7.0F, 0.0F));

		upper_body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(92, 60).m_171488_(-4.5F, -8.45F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, -9.25F, 0.25F));

		// Both legs get a pose but no chained cubes, so they add no geometry, yet the animation
		// still sets their rotation.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 18.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 18.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Pitch is split 0.25 to upper_body and 0.75 to Head, which is a child of upper_body, so
		// the two shares add up to the whole converted angle. A headPitch of 40 gives about 0.175
		// and 0.524 radians. Yaw goes to Head alone.
		this.upper_body.f_104203_ = headPitch / (180/3.1415927f) * 0.25f;
		this.Head.f_104204_ = netHeadYaw / (180/3.1415927f);
		this.Head.f_104203_ = headPitch / (180/3.1415927f) * 0.75f;

		// Adding π to the argument moves the right arm's swing term by π against the left arm's. A
		// second term, f_102608_ times π scaled by -1.6, is added on top. The same field times 2π,
		// scaled by 0.6, sets the yaw two lines below.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.7F + 3.1415927F) * limbSwingAmount + -1.6F * Mth.m_14031_(f_102608_ * 3.1415927F) ;
		// The left arm gets the exact negative of this value, m_14031_(ageInTicks / 16) / 16 +
		// 0.125, so the two arms always hold opposite values on this axis.
		this.right_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16) / 16 + 0.125f ;
		this.right_arm.f_104204_ = 0.6F * Mth.m_14031_(f_102608_ * 3.1415927F * 2) ;

		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * limbSwingAmount;
		this.left_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16) / -16 - 0.125f ;

		// Both legs reuse the left arm's term: the right leg equals it and the left leg is its
		// negative.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * -1.0F * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * 1.0F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the three root parts are drawn directly. body, both arms and Head are reached only
		// through upper_body.
		upper_body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
