/*
 * Defines and animates a squid-shaped entity model. createBodyLayer builds a part tree in which
 * mob holds spin, and spin holds the body and eight tentacles. The constructor pulls those same
 * parts back out of the root by name. m_6973_ writes rotation fields on the stored parts from the
 * entity's head angles and its age. m_7695_ then draws the tree by handing only mob to m_104306_,
 * so the last values m_6973_ wrote are what appear on screen.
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

public class Modelmagicsquid<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("iter_rpg", "modelmagicsquid"), "main");
	public final ModelPart mob;
	public final ModelPart spin;
	public final ModelPart body;
	public final ModelPart tentacle1;
	public final ModelPart tentacle4;
	public final ModelPart tentacle5;
	public final ModelPart tentacle6;
	public final ModelPart tentacle2;
	public final ModelPart tentacle7;
	public final ModelPart tentacle8;
	public final ModelPart tentacle3;

	/**
	 * Each string must match a name given in createBodyLayer, and so must the nesting: body and
	 * all the tentacles are looked up under spin, not under mob or root.
	 */
	public Modelmagicsquid(ModelPart root) {
		this.mob = root.m_171324_("mob");
		this.spin = this.mob.m_171324_("spin");
		this.body = this.spin.m_171324_("body");
		this.tentacle1 = this.spin.m_171324_("tentacle1");
		this.tentacle4 = this.spin.m_171324_("tentacle4");
		this.tentacle5 = this.spin.m_171324_("tentacle5");
		this.tentacle6 = this.spin.m_171324_("tentacle6");
		this.tentacle2 = this.spin.m_171324_("tentacle2");
		this.tentacle7 = this.spin.m_171324_("tentacle7");
		this.tentacle8 = this.spin.m_171324_("tentacle8");
		this.tentacle3 = this.spin.m_171324_("tentacle3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// mob sits at (0, 20, 6) with a first rotation of 1.5708, a quarter turn of 90 degrees.
		// m_6973_ uses the same 1.5708 constant when it sets mob's f_104203_ field.
		PartDefinition mob = partdefinition.m_171599_("mob", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 20.0F, 6.0F, 1.5708F, 0.0F, 0.0F));

		// spin is an empty pivot at mob's origin, and body and all tentacles are its children, so
		// one field written on spin turns them all together.
		PartDefinition spin = mob.m_171599_("spin", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		spin.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -8.0F, 0.0F));

		// All eight tentacles use the same box arguments at texture offset (0, 20) and ring the
		// centre. Tentacles 1 and 4 sit at z -3 and 3, 5 and 6 at x 3 and -3, and 2, 7, 8 and 3 on
		// the diagonals at (±2.5, ±2.75). Each is turned about its second angle by ±π, ±π/2 or
		// ±3π/4 (3.1416, 1.5708, 2.3562).
		spin.m_171599_("tentacle1",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.0F, 3.1416F, 0.0F));

		spin.m_171599_("tentacle4",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 3.0F, 0.0F, -3.1416F, 0.0F));

		// Tentacles 5, 6, 8 and 3 wrap their box in m_171480_ and m_171555_(false); tentacles 1,
		// 4, 2 and 7 leave that out.
		spin.m_171599_("tentacle5",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		spin.m_171599_("tentacle6",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		spin.m_171599_("tentacle2",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 0.0F, -2.75F, 0.0F, -2.3562F, 0.0F));

		spin.m_171599_("tentacle7",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 0.0F, 2.75F, 0.0F, 2.3562F, 0.0F));

		spin.m_171599_("tentacle8",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.5F, 0.0F, 2.75F, 0.0F, -2.3562F, 0.0F));

		spin.m_171599_("tentacle3",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.5F, 0.0F, -2.75F, 0.0F, 2.3562F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		mob.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 57.295776, the number of degrees in a radian, turns the incoming angles into
		// radians, so a yaw of 90 gives about 1.5708. The pitch then has 1.5708 subtracted, so a
		// pitch of 0 yields -1.5708.
		this.mob.f_104204_ = netHeadYaw / 57.295776F;
		this.mob.f_104203_ = headPitch / 57.295776F - 1.5708F;

		// This grows without bound as the entity ages, e.g. 200 ticks gives 20.0, so spin keeps
		// turning at a steady rate and carries the body and tentacles with it.
		this.spin.f_104204_ = ageInTicks / 10.0F;

		// All eight tentacles take the same ageInTicks / 8 input, so they move in step. Tentacles
		// 1 to 3 get the value as computed and tentacles 4 to 8 get its negation, so the two
		// groups bend to opposite sides.
		this.tentacle1.f_104203_ = Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle2.f_104203_ = Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle3.f_104203_ = Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle4.f_104203_ = -Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle5.f_104203_ = -Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle6.f_104203_ = -Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle7.f_104203_ = -Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));

		this.tentacle8.f_104203_ = -Mth.m_14154_(Mth.m_14031_(ageInTicks / 8.0F));
	}
}
