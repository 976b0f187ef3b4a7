/*
 * Builds and animates a jointed model on a 128 by 128 texture. createBodyLayer registers named
 * parts and their pivots, and the constructor fetches them back by those same names. m_6973_ then
 * sets their angles from walking, head and time inputs each time it is called, and m_7695_ draws
 * the three root parts. Head, body and both arms hang under upper_body, so whatever tilts
 * upper_body tilts them too, while the legs are separate roots.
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

@SuppressWarnings({"deprecation", "removal" })
public class Modeldwarf_mason<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modeldwarf_mason"), "main");
	public final ModelPart upper_body;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart Head;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	// Every string here must match a name registered in createBodyLayer exactly, including the
	// capital H of Head.
	public Modeldwarf_mason(ModelPart root) {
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

		// upper_body holds no cubes itself; it is a pivot 18 units down about which torso, arms
		// and head all turn.
		PartDefinition upper_body = partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		upper_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.25F))
		.m_171514_(102, 0).m_171488_(-6.0F, 0.5F, -4.0F, 12.0F, 4.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Both arms are bare pivots 6 units either side with no cubes, yet m_6973_ still sets
		// their angles.
		upper_body.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -7.0F, 0.0F));

		upper_body.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -7.0F, 0.0F));

		PartDefinition Head = upper_body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(90, 114).m_171488_(-4.5F, -11.45F, -4.5F, 9.0F, 5.0F, 9.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 65).m_171488_(-4.5F, -12.75F, -4.5F, 9.0F, 6.0F, 9.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, -9.25F, 0.25F));

		Head.m_171599_("hat_r1", CubeListBuilder.m_171558_().m_171514_(89, 90).m_171488_(-4.5F, -2.5F, -4.5F, 9.0F, 5.0F, 10.0F, new CubeDeformation(0.4F)), PartPose.m_171423_(0.0F, -7.95F, 0.75F, -0.3927F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 18.0F, 0.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 18.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 57.295776F converts degrees to radians
		upper_body.f_104203_ = headPitch / 57.295776F * 0.25F;

		// Head adds 0.75 of the pitch on top of its parent's 0.25: at headPitch 40, upper_body
		// gets about 0.175 and Head about 0.524, which sum to about 0.698, the whole 40 degrees in
		// radians.
		Head.f_104204_ = netHeadYaw / 57.295776F;
		Head.f_104203_ = headPitch / 57.295776F * 0.75F;

		// Adding 3.1415927F shifts the walk wave by half a period, so this arm swings opposite
		// left_arm; the second term depends only on f_102608_ and is all that remains when
		// limbSwingAmount is 0.
		right_arm.f_104203_ = Mth.m_14089_((limbSwing * 0.7F)+3.1415927F) * limbSwingAmount - 1.6F * Mth.m_14031_(this.f_102608_ * 3.1415927F) ;
		// Idle sway: ageInTicks / 16F slows the wave, the second /16F shrinks it, and +0.125F sets
		// the resting angle it sways around.
		right_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16F)/16F+0.125F;
		right_arm.f_104204_ = 0.6F * Mth.m_14031_(this.f_102608_ * 3.1415927F * 2.0F);
		left_arm.f_104203_ = Mth.m_14089_((limbSwing * 0.7F)) * limbSwingAmount;


		left_arm.f_104205_ = (Mth.m_14031_(ageInTicks / 16F)/-16F)-0.125F;
		// The legs use the unshifted wave with opposite signs, so right_leg moves in step with
		// left_arm and left_leg against it.
		right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * 1F * limbSwingAmount;
		left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * -1F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer	 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		upper_body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
