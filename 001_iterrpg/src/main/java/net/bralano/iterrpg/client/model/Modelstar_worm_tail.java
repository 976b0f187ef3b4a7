/*
 * Builds and animates the worm tail model as one part tree. The "tail" part holds a 7x7x9 block, a
 * 15-unit cube behind it and an upright zero-depth plane. A child plane "thorns_r1" is turned a
 * quarter turn about x so it lies flat. The constructor fetches the baked "tail" part, the
 * animation override rotates it to the entity's yaw and pitch, and the render override draws the
 * part with its child.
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
import net.minecraft.world.entity.Entity;

public class Modelstar_worm_tail<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelstar_worm_tail"), "main");
	public final ModelPart tail;

	public Modelstar_worm_tail(ModelPart root) {
		this.tail = root.m_171324_("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The boxes meet at z 0: the small block spans z -9 to 0, the cube spans z 0 to 15, and
		// the 19 by 21 zero-depth plane stands at z 8 inside the cube. Both planes share texture
		// offset (0, 107), so they show the same image.
		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(31, 47).m_171488_(-3.5F, -4.0F, -9.0F, 7.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 48).m_171488_(-7.5F, -8.5F, 0.0F, 15.0F, 15.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 107).m_171488_(-9.5F, -11.5F, 8.0F, 19.0F, 21.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// 1.5708 rad is 90 degrees about x, which lays this second 19 by 21 plane flat across the
		// upright one; as a child of the tail it follows every rotation the tail receives.
		tail.m_171599_("thorns_r1", CubeListBuilder.m_171558_().m_171514_(0, 107).m_171488_(-11.0F, -15.0F, -1.0F, 19.0F, 21.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -2.5F, 12.0F, 1.5708F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians
		tail.f_104204_ = netHeadYaw/57.295776F;
		// For example, a pitch of -30 degrees becomes about -0.524 rad. The thorns child gets no
		// rotation of its own here and moves only with the tail.
		tail.f_104203_ = headPitch/57.295776F;
	}
}
