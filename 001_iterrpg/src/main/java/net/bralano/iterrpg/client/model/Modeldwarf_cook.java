/*
 * Defines and animates a model whose tree matches the blacksmith's: upper_body holds body,
 * right_arm, left_arm and Head, while right_leg and left_leg sit on the root. Here, though, both
 * arms and both legs have no cubes. createBodyLayer builds the tree on a 128 by 128 texture, and
 * the constructor fetches every part by the same names, so a renamed part must change in both
 * places. The animation method sets rotations on all seven named parts except body, and rendering
 * draws the three root parts.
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

public class Modeldwarf_cook<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modeldwarf_cook"), "main");
	public final ModelPart upper_body;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart Head;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	public Modeldwarf_cook(ModelPart root) {
		this.upper_body = root.m_171324_("upper_body");
		// These four lookups go through upper_body, so it must already be assigned; fetching them
		// from root would not find them.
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

		PartDefinition upper_body = partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		// The first two body boxes have the same six numbers and differ only in deformation, 0
		// against 0.25, so the second wraps the first as a slightly larger shell.
		upper_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.25F))
		.m_171514_(102, 0).m_171488_(-6.0F, 0.5F, -4.0F, 12.0F, 4.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Both arms are only poses at x -6 and 6, y -7 relative to upper_body, with no chained
		// cubes, so they add no geometry.
		upper_body.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -7.0F, 0.0F));

		upper_body.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -7.0F, 0.0F));

		// Head carries three boxes, at texture offsets (0,60), (0,96) and (3,113), and is posed
		// 9.25 above upper_body's origin.
		upper_body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.5F, -4.75F, -6.25F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 96).m_171488_(-5.5F, -18.75F, -5.5F, 11.0F, 6.0F, 11.0F, new CubeDeformation(0.3F))
		.m_171514_(3, 113).m_171488_(-4.5F, -12.35F, -4.5F, 9.0F, 6.0F, 9.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, -9.25F, 0.25F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 18.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 18.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Head is a child of upper_body, so the 0.25 and 0.75 shares of pitch add up to the whole
		// converted angle. A headPitch of 20 gives about 0.087 for upper_body and 0.262 for Head.
		this.upper_body.f_104203_ = headPitch / (180/3.1415927f) * 0.25f;
		this.Head.f_104204_ = netHeadYaw / (180/3.1415927f);
		this.Head.f_104203_ = headPitch / (180/3.1415927f) * 0.75f;

		// The arm rotations are still computed even though the arms have no cubes. Adding π to the
		// argument moves this swing term by π against the left arm's.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.7F + 3.1415927F) * limbSwingAmount + -1.6F * Mth.m_14031_(f_102608_ * 3.1415927F) ;
		this.right_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16) / 16 + 0.125f ;
		this.right_arm.f_104204_ = 0.6F * Mth.m_14031_(f_102608_ * 3.1415927F * 2) ;

		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * limbSwingAmount;
		// This is the exact negative of the right arm's value on the same axis, so the arms always
		// hold opposite values here.
		this.left_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16) / -16 - 0.125f ;

		// Both legs reuse the left arm's term with opposite signs, so they always move in opposite
		// directions.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * -1.0F * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * 1.0F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root parts are drawn directly. Head and body render through upper_body.
		upper_body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
