/*
 * Builds and animates a 128 by 128 textured model whose parts are registered by name in
 * createBodyLayer and fetched by the same names in the constructor. Torso, arms and head sit under
 * upper_body, and the legs are separate roots. m_6973_ sets every part's angle from movement, look
 * direction and elapsed ticks, and m_7695_ draws only the three roots.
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
public class Modeldwarf_miner<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modeldwarf_miner"), "main");
	public final ModelPart upper_body;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart Head;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	public Modeldwarf_miner(ModelPart root) {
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

		// The two body cubes share origin and size; the second is inflated by 0.25 and uses its
		// own texture area at 0,18, so it wraps the first as an outer layer.
		upper_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(-6.0F, -9.0F, -4.0F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The right arm's box runs from x -4 to 0 and the left's from 0 to 4, so each arm extends
		// outward from its pivot at x -6 or 6.
		upper_body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-4.0F, -2.0F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -7.0F, 0.0F));

		upper_body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(42, 18).m_171488_(0.0F, -2.0F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -7.0F, 0.0F));

		// Head is not kept as a local because nothing is attached under it; all seven of its cubes
		// move with the single pivot at y -9.25.
		upper_body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(36, 36).m_171488_(-4.5F, -7.75F, -4.5F, 9.0F, 8.0F, 9.0F, new CubeDeformation(0.05F))
		.m_171514_(0, 60).m_171488_(-1.5F, -4.75F, -6.25F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 114).m_171488_(-4.5F, -11.45F, -4.5F, 9.0F, 5.0F, 9.0F, new CubeDeformation(0.1F))
		.m_171514_(58, 74).m_171488_(-1.5F, -15.45F, -3.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.1F))
		.m_171514_(63, 70).m_171488_(-1.0F, -17.45F, -2.5F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 91).m_171488_(-4.5F, -11.45F, -4.5F, 9.0F, 5.0F, 9.0F, new CubeDeformation(0.4F))
		.m_171514_(0, 65).m_171488_(-4.5F, -12.75F, -4.5F, 9.0F, 6.0F, 9.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, -9.25F, 0.25F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 18.0F, 0.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 18.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 3.1415927F is PI, 57.295776F converts degrees to radians
		upper_body.f_104203_ = headPitch/ 57.295776F* 0.25F;

		// Negative pitch splits the same way: at headPitch -20, upper_body gets about -0.087 and
		// Head about -0.262, since Head already inherits its parent's share.
		Head.f_104204_ = netHeadYaw / 57.295776F;
		Head.f_104203_ = headPitch / 57.295776F * 0.75F;


		// The half-period shift in the walk term makes this arm mirror left_arm, and
		// limbSwingAmount scales both, so an idle entity's arms stay still apart from the
		// f_102608_ term.
		right_arm.f_104203_ = Mth.m_14089_((limbSwing * 0.7F)+3.1415927F) * limbSwingAmount - 1.6F * Mth.m_14031_(this.f_102608_ * 3.1415927F) ;
		right_arm.f_104205_ = Mth.m_14031_(ageInTicks / 16F)/16F+0.125F;
		right_arm.f_104204_ = 0.6F * Mth.m_14031_(this.f_102608_ * 3.1415927F * 2.0F);
		left_arm.f_104203_ = Mth.m_14089_((limbSwing * 0.7F)) * limbSwingAmount;


		// Negating both the wave and the offset mirrors the right arm's sway, so the two arms
		// always sit at equal and opposite angles from this term.
		left_arm.f_104205_ = (Mth.m_14031_(ageInTicks / 16F)/-16F)-0.125F;
		// Both legs share one wave with signs +1 and -1, so at any moment they are equal and
		// opposite.
		right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * 1F * limbSwingAmount;
		left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.7F) * -1F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer	 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// body, arms and Head are drawn through upper_body, so they need no call of their own.
		upper_body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
