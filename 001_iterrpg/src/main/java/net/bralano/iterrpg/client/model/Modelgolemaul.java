/*
 * Builds and animates a mesh with a body, head, two arms, an orb and two legs, all on a 128×128
 * texture. createBodyLayer defines the part tree. The constructor takes the baked root of that
 * tree and keeps handles to the parts that get posed. m_6973_ writes rotations into those handles,
 * and m_7695_ draws the tree from the mob root, so each drawing shows whatever rotations the last
 * m_6973_ call left behind.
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

public class Modelgolemaul<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer: namespace iter_rpg, path modelgolemaul, layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelgolemaul"), "main");
	public final ModelPart mob;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart orb;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Each lookup name and its nesting must match createBodyLayer exactly: head, arms and orb are
	 * read from body, while body and both legs are read from mob.
	 */
	public Modelgolemaul(ModelPart root) {
		this.mob = root.m_171324_("mob");
		this.body = this.mob.m_171324_("body");
		this.head = this.body.m_171324_("head");
		this.right_arm = this.body.m_171324_("right_arm");
		this.left_arm = this.body.m_171324_("left_arm");
		this.orb = this.body.m_171324_("orb");
		this.right_leg = this.mob.m_171324_("right_leg");
		this.left_leg = this.mob.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// mob holds no cubes and only serves as the shared pivot at y 24. Every other part sits
		// beneath it, so offsets below are relative to that point.
		PartDefinition mob = partdefinition.m_171599_("mob", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Body pivots 9 units above mob. Its upper cube spans y -19 to -7 and its lower cube spans
		// -7 to 0, so the two stack without a gap.
		PartDefinition body = mob.m_171599_("body", 
			CubeListBuilder.m_171558_()
			.m_171514_(32, 0).m_171488_(-6.0F, -19.0F, -4.0F, 12.0F, 12.0F, 9.0F, new CubeDeformation(-0.01F))
			.m_171514_(11, 21).m_171488_(-5.0F, -7.0F, -4.0F, 10.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, -9.0F, 0.0F)
		);

		body.m_171599_("head", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, -19.0F, 0.0F)
		);

		// The arm holds no cubes itself; its cube hangs from the child arm_r1. The fixed turn of
		// 1.5708 (π/2 to four places) on the child stays separate from the rotation m_6973_ writes
		// into right_arm.
		PartDefinition right_arm = body.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -16.5F, 0.0F));

		// Mirrors left_arm's child, with the opposite turn sign and an extra
		// m_171480_/m_171555_(false) pair in its builder chain.
		right_arm.m_171599_("arm_r1", 
			CubeListBuilder.m_171558_().m_171514_(74, 0).m_171480_().m_171488_(-2.5F, -13.1F, -2.0F, 5.0F, 26.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
			PartPose.m_171423_(-2.0F, 10.6F, 0.0F, 0.0F, 1.5708F, 0.0F)
		);

		PartDefinition left_arm = body.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -16.5F, 0.0F));

		left_arm.m_171599_("arm_r2", 
			CubeListBuilder.m_171558_().m_171514_(74, 0).m_171488_(-2.5F, -13.0F, -2.0F, 5.0F, 26.0F, 4.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171423_(2.0F, 10.5F, 0.0F, 0.0F, -1.5708F, 0.0F)
		);

		body.m_171599_("orb", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 18).m_171488_(-2.5F, -2.5F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, -12.5F, -0.5F)
		);

		// A leg pivoted at y -9 with a 9-tall cube starting at 0 spans -9 to 0, ending exactly at
		// the mob pivot. The right and left legs differ only in x sign and the extra
		// m_171480_/m_171555_(false) pair.
		mob.m_171599_("right_leg", 
			CubeListBuilder.m_171558_().m_171514_(92, 0).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
			PartPose.m_171419_(-3.0F, -9.0F, 0.0F)
		);

		mob.m_171599_("left_leg", 
			CubeListBuilder.m_171558_().m_171514_(92, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(3.0F, -9.0F, 0.0F)
		);
		// The 128, 128 size must match the texture the cube offsets were laid out on.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Passes only mob; every other part was added beneath mob in createBodyLayer.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		mob.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The body gets the same wave as the limbs at one eighth the weight. With limbSwingAmount
		// 0.8, the factor is 0.1 here against 0.8 on the legs.
		this.body.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * limbSwingAmount * 0.125F;
		// Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives about 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// The arms take opposite signs of one wave, so they alternate. The f_102608_ term is
		// subtracted equally from both: at f_102608_ = 0.5 it is 2.5 × m_14031_(π/2).
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 1.0F * 1f) * 1F * limbSwingAmount - 2.5F * Mth.m_14031_(this.f_102608_ * (float)Math.PI);
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 1.0F * 1f) * -1F * limbSwingAmount - 2.5F * Mth.m_14031_(this.f_102608_ * (float)Math.PI);
		// Each leg takes the opposite sign to the arm on its own side.
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1F * limbSwingAmount;
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1F * limbSwingAmount;
		// f_104204_ grows without bound, for example to 10 at ageInTicks 100. f_104203_ instead
		// follows m_14031_ of the same value, scaled by 2.
		this.orb.f_104204_ = ageInTicks / 10;
		this.orb.f_104203_ = 2 * Mth.m_14031_(ageInTicks / 10);
	}
}
