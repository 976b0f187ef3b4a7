/*
 * Defines a small projectile model on a 64 by 64 texture. It has a 3-unit cube tip, a 2x2x5 shaft
 * and two zero-width trail planes attached as children. The constructor fetches the baked
 * "projectile" part, and the render override draws it together with both children. The animation
 * override is empty, so the only orientation this model applies is the fixed pose given in
 * createBodyLayer.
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

public class Modelwindstrike<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelwindstrike"), "main");
	public final ModelPart projectile;

	public Modelwindstrike(ModelPart root) {
		this.projectile = root.m_171324_("projectile");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The cube spans z -9.5 to -6.5 and the shaft z -6.5 to -1.5, so they touch end to end.
		// The pose turns the whole projectile 1.5708 rad (90 degrees) about x and -3.1416 rad
		// (half a turn) about z around a pivot at y 10.5, and both trails inherit this turn.
		PartDefinition projectile = partdefinition.m_171599_("projectile", CubeListBuilder.m_171558_().m_171514_(32, 7).m_171488_(-1.5F, -1.5F, -9.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-1.0F, -1.0F, -6.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.5F, -0.5F, 1.5708F, 0.0F, -3.1416F));

		// Each trail is a zero-width plane 7 high and 31 long, from z -16 to 15. This one is
		// turned half a turn about z and stays in its own plane, while trail_r2 is turned a
		// quarter turn, so the two cross at right angles along the shaft.
		projectile.m_171599_("trail_r1", CubeListBuilder.m_171558_().m_171514_(2, -11).m_171488_(0.0F, -3.5F, -16.0F, 0.0F, 7.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.5F, 0.0F, 0.0F, -3.1416F));

		projectile.m_171599_("trail_r2", CubeListBuilder.m_171558_().m_171514_(2, -11).m_171488_(0.0F, -3.5F, -16.0F, 0.0F, 7.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 1.5708F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty: the projectile gets no per-frame rotation from yaw, pitch or age, so any spin or
	 * facing must come from whatever renders it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the parent also draws both trail children with the parent's transform applied.
		projectile.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
