/*
 * Builds and animates a four-legged mesh whose head rides on its body, on a 128×128 texture.
 * createBodyLayer defines the tree: body and four legs under a bare mob pivot, and the head under
 * body. The constructor keeps handles to those parts. m_6973_ tilts body and head from walking,
 * f_102608_ and an idle bob, and swings the legs in diagonal pairs. m_7695_ draws the whole tree
 * from mob, using whatever rotations the last m_6973_ call left.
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

public class Modelkeeper<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelkeeper"), "main");
	public final ModelPart mob;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart front_right_leg;
	public final ModelPart front_left_leg;
	public final ModelPart back_right_leg;
	public final ModelPart back_left_leg;

	/**
	 * Lookup names and nesting must match createBodyLayer: head is read from body, and all four
	 * legs from mob.
	 */
	public Modelkeeper(ModelPart root) {
		this.mob = root.m_171324_("mob");
		this.body = this.mob.m_171324_("body");
		this.head = this.body.m_171324_("head");
		this.front_right_leg = this.mob.m_171324_("front_right_leg");
		this.front_left_leg = this.mob.m_171324_("front_left_leg");
		this.back_right_leg = this.mob.m_171324_("back_right_leg");
		this.back_left_leg = this.mob.m_171324_("back_left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition mob = partdefinition.m_171599_("mob", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Two of the four cubes have zero depth or width, so they render as flat planes. The plane
		// at z -8.2 sits 0.2 in front of the large cube's -8 face instead of sharing it.
		PartDefinition body = mob.m_171599_("body", 
			CubeListBuilder.m_171558_()
			.m_171514_(56, 30).m_171488_(-7.0F, -3.0F, -7.0F, 14.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 0).m_171488_(-9.0F, -17.0F, -8.0F, 18.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
			.m_171514_(56, 54).m_171488_(-13.0F, -14.0F, -8.2F, 26.0F, 13.0F, 0.0F, new CubeDeformation(0.0F))
			.m_171514_(116, 112).m_171488_(0.0F, -16.0F, 8.0F, 0.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, -16.0F, 0.0F)
		);

		// The head pivots 18 above body. Of its three cubes, the last two are zero-thickness
		// planes.
		body.m_171599_("head", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 30).m_171488_(-7.0F, -13.0F, -7.0F, 14.0F, 14.0F, 14.0F, new CubeDeformation(0.0F))
			.m_171514_(68, 9).m_171488_(-11.0F, -19.0F, -7.0F, 22.0F, 21.0F, 0.0F, new CubeDeformation(0.0F))
			.m_171514_(90, 77).m_171488_(0.0F, -20.0F, -5.0F, 0.0F, 19.0F, 16.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(0.0F, -18.0F, 0.0F)
		);

		// Each leg stacks a 10-wide cube from y -1 to 6 over a 12-wide cube from 6 to 13. With the
		// pivot at -13, the lower cube ends at the mob pivot. The four legs differ only in the ±8
		// x and z pivot and the m_171480_/m_171555_(false) pair on the left side.
		mob.m_171599_("front_right_leg", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 77).m_171488_(-5.0F, -1.0F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 58).m_171488_(-6.0F, 6.0F, -6.0F, 12.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(-8.0F, -13.0F, -8.0F)
		);

		mob.m_171599_("front_left_leg", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 77).m_171480_().m_171488_(-5.0F, -1.0F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).m_171555_(false)
			.m_171514_(0, 58).m_171480_().m_171488_(-6.0F, 6.0F, -6.0F, 12.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), 
			PartPose.m_171419_(8.0F, -13.0F, -8.0F)
		);

		mob.m_171599_("back_right_leg", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 77).m_171488_(-5.0F, -1.0F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 58).m_171488_(-6.0F, 6.0F, -6.0F, 12.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)), 
			PartPose.m_171419_(-8.0F, -13.0F, 8.0F)
		);

		mob.m_171599_("back_left_leg", 
			CubeListBuilder.m_171558_()
			.m_171514_(0, 77).m_171480_().m_171488_(-5.0F, -1.0F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).m_171555_(false)
			.m_171514_(0, 58).m_171480_().m_171488_(-6.0F, 6.0F, -6.0F, 12.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false), 
			PartPose.m_171419_(8.0F, -13.0F, 8.0F)
		);
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The call goes only to mob; every other part was added beneath mob in createBodyLayer.
		mob.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		// The head is a child of body, so it inherits body's f_104203_. Subtracting
		// m_14031_(limbSwingAmount)/4 here cancels the same term body adds. The 0.25 share of the
		// f_102608_ term stacks on body's 0.75, for 1.0 in total. The idle bob adds 1 before
		// dividing by 50, so a m_14031_ value of 1 gives 0.04.
		this.head.f_104203_ = headPitch / (180F / (float)Math.PI) - Mth.m_14031_(limbSwingAmount) / 4F + 0.25F * Mth.m_14031_(this.f_102608_ * (float)Math.PI) + (Mth.m_14031_(ageInTicks / 20) + 1) / 50;
		// Same bob form as the head but shifted by 30 ticks, so body and head do not peak
		// together.
		this.body.f_104203_ = Mth.m_14031_(limbSwingAmount) / 4F + 0.75F * Mth.m_14031_(this.f_102608_ * (float)Math.PI) + (Mth.m_14031_((ageInTicks + 30F) / 20) + 1) / 50;
		// front_right and back_left share the +1 sign, and back_right and front_left share -1. The
		// diagonal pairs move together and opposite each other.
		this.front_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F * 1f) * 1F * limbSwingAmount;
		this.back_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1F * limbSwingAmount;
		this.back_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1F * limbSwingAmount;
		this.front_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F * 1f) * -1F * limbSwingAmount;
	}
}
