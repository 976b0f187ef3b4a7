/*
 * Builds and animates a four-legged model: createBodyLayer places a body that carries a head and
 * an orb, and attaches four legs straight to the root. The constructor fetches those parts back by
 * name. m_6973_ turns the head from the look angles, rocks the body and swings the legs from limb
 * movement, and spins the orb with age. m_7695_ draws the body and each leg separately because the
 * legs are not children of body.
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

public class Modelorb_sentinel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("iter_rpg", "modelorb_sentinel"), "main");
	public final ModelPart body;
	public final ModelPart orb;
	public final ModelPart head;
	public final ModelPart leg_right_front;
	public final ModelPart leg_left_front;
	public final ModelPart leg_right_back;
	public final ModelPart leg_left_back;

	/**
	 * Legs are taken from root, not from body, matching where createBodyLayer attaches them.
	 */
	public Modelorb_sentinel(ModelPart root) {
		this.body = root.m_171324_("body");
		this.orb = this.body.m_171324_("orb");
		this.head = this.body.m_171324_("head");
		this.leg_right_front = root.m_171324_("leg_right_front");
		this.leg_left_front = root.m_171324_("leg_left_front");
		this.leg_right_back = root.m_171324_("leg_right_back");
		this.leg_left_back = root.m_171324_("leg_left_back");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-7.0F, -4.5F, -7.0F, 14.0F, 11.0F, 14.0F, new CubeDeformation(0.01F)),
				PartPose.m_171419_(0.0F, 13.5F, 0.0F));

		// orb and head share the pivot (0, -6.5, 0) under body, so both follow body's tilt and the
		// orb turns about the same point as the head.
		body.m_171599_("orb", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -6.5F, 0.0F));

		body.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -9.0F, -7.0F, 14.0F, 9.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -6.5F, 0.0F));

		// The four legs reuse one box at texture offset (0, 23) and sit at x ±5, z ±5, y 20. The
		// left legs add the m_171480_ and m_171555_(false) wrap.
		partdefinition.m_171599_("leg_right_front",
				CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.0F, 20.0F, -5.0F));

		partdefinition.m_171599_("leg_left_front",
				CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(5.0F, 20.0F, -5.0F));

		partdefinition.m_171599_("leg_right_back",
				CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.0F, 20.0F, 5.0F));

		partdefinition.m_171599_("leg_left_back",
				CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(5.0F, 20.0F, 5.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// head and orb are reached here only through body. Each root-level leg needs its own call,
		// so a new root part added in createBodyLayer is not drawn until a matching line is added
		// here.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_right_front.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_left_front.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_right_back.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_left_back.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104204_ = netHeadYaw / 57.295776F;
		this.head.f_104203_ = headPitch / 57.295776F;
		// The body's roll is the legs' swing scaled by 0.05, so where a leg reaches 1.0 the body
		// reaches 0.05, a slight sway.
		this.body.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount * 0.05F;

		// Diagonal pairs move together: left-back and right-front get the positive value, while
		// right-back and left-front get its negation. With limbSwingAmount 0, every leg returns to
		// 0.
		this.leg_left_back.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

		this.leg_right_front.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

		this.leg_right_back.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

		this.leg_left_front.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

		// All three orb rotation fields advance by ageInTicks / 5, e.g. 10 at 50 ticks, so the orb
		// turns on every axis at once and never settles.
		this.orb.f_104204_ = ageInTicks / 5.0F;
		this.orb.f_104203_ = ageInTicks / 5.0F;
		this.orb.f_104205_ = ageInTicks / 5.0F;
	}
}
