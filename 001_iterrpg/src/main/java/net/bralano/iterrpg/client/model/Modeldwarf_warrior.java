/*
 * Builds and animates a 128 by 128 textured model with named parts: a torso, arms and head under
 * upper_body, plus two leg roots. createBodyLayer defines the geometry and pivots, and the
 * constructor retrieves the parts by the same names. m_6973_ rewrites their angles on each call
 * from walk phase, look direction and elapsed ticks. m_7695_ then draws upper_body and the two
 * legs, and the other parts follow from upper_body.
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

@SuppressWarnings({"deprecation", "removal","unchecked","rawtypes" })
public class Modeldwarf_warrior<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modeldwarf_warrior"), "main");
	public final ModelPart upper_body;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart Head;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	public Modeldwarf_warrior(ModelPart root) {
		this.upper_body = root.m_171324_("upper_body");
		this.body = this.upper_body.m_171324_("body");
		this.right_arm = this.upper_body.m_171324_("right_arm");
		this.left_arm = this.upper_body.m_171324_("left_arm");
		this.Head = this.upper_body.m_171324_("Head");
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition upper_body = partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		// A single cube inflated by 0.25 makes up the torso; unlike the other dwarf variants, it
		// has no uninflated inner box.
		upper_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		upper_body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-4.0F, -2.0F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -7.0F, 0.0F));

		upper_body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(42, 18).m_171488_(0.0F, -2.0F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -7.0F, 0.0F));

		// The main head cube is inflated by 0.51; the two 3-wide side cubes start at x -7.5 and
		// 4.5 and share texture offset 65,39, and the second uses m_171480_ before its box and
		// m_171555_(false) after it.
		PartDefinition Head = upper_body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(92, 60).m_171488_(-4.5F, -8.45F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.51F)).m_171514_(65, 39).m_171488_(-7.5F, -5.75F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(65, 39).m_171480_().m_171488_(4.5F, -5.75F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, -9.25F, 0.25F));

		// hat_r1 and hat_r2 are mirror pairs: offsets x 9 and -9, angles -1.5708 and 1.5708, same
		// texture area 63,29, with m_171480_ applied only to hat_r1.
		Head.m_171599_("hat_r1", CubeListBuilder.m_171558_().m_171514_(63, 29).m_171480_().m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.0F, -6.25F, 0.0F, 0.0F, -1.5708F, 0.0F));

		Head.m_171599_("hat_r2", CubeListBuilder.m_171558_().m_171514_(63, 29).m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, -6.25F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Left leg pivot x 3 with box -2 to 3 spans 1 to 6, and right leg pivot -3 with box -3 to
		// 2 spans -6 to -1, so the legs are symmetric about x 0.
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(56, 53).m_171488_(-2.0F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 18.0F, 0.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171488_(-3.0F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 18.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 3.1415927F is PI, 57.295776F converts degrees to radians
		upper_body.f_104203_ = headPitch/ 57.295776F* 0.25F;

		// Yaw goes entirely to Head; only pitch is shared with upper_body.
		Head.f_104204_ = netHeadYaw / 57.295776F;
		Head.f_104203_ = headPitch / 57.295776F * 0.75F;


		// The walk term, shifted by half a period, opposes left_arm; the f_102608_ term is added
		// independently of walking, and the yaw line below uses double its rate.
		right_arm.f_104203_ = Mth.m_14089_((limbSwing * 0.7F)+3.1415927F) * limbSwingAmount - 1.6F * Mth.m_14031_(this.f_102608_ * 3.1415927F) ;
		right_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16F)/16F+0.125F;
		right_arm.f_104204_ = 0.6F * Mth.m_14031_(this.f_102608_ * 3.1415927F * 2.0F);
		left_arm.f_104203_ = Mth.m_14089_((limbSwing * 0.7F)) * limbSwingAmount;


		// Negated copy of the right arm's sway, so the arms splay symmetrically about their
		// resting offset of ±0.125.
		left_arm.f_104205_ = (Mth.m_14031_(ageInTicks / 16F)/-16F)-0.125F;
		right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * 1F * limbSwingAmount;
		left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * -1F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer	 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only roots are drawn here; body, arms, Head and its hat_r children come in through
		// upper_body.
		upper_body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
