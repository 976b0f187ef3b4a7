/*
 * Defines and animates a model with one part, head: createBodyLayer puts four boxes on head and
 * gives it two child parts, twigs_r1 and twigs_r2, with one box each, on a 128 by 128 texture. The
 * constructor then fetches head from the root by the same name. The animation method writes the
 * incoming yaw and pitch into two rotation fields of head. The render method passes every argument
 * to head alone, the only part the class keeps.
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

public class Modelblessed_apple<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("iter_rpg", "modelblessed_apple"), "main");
    public final ModelPart head;

    /**
     * The child name looked up here must match the name given in createBodyLayer, or the part
     * lookup has nothing to return.
     */
    public Modelblessed_apple(ModelPart root) {
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The first two boxes have the same six numbers and differ only in deformation, 0.05
        // against 0.25, so the second is a slightly larger shell around the first. The last box
        // has 0 as its last size number.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-5.0F, -9.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.05F))
                .m_171514_(0, 41).m_171488_(-5.0F, -9.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.25F))
                .m_171514_(37, 9).m_171488_(-3.0F, -12.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 20).m_171488_(-0.5F, -14.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Both twig parts are added to head rather than to the root, so they follow head's
        // rotation. Their poses carry 0.7854, which is π/4 to four places, in the middle angle
        // slot.
        head.m_171599_("twigs_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -6.0F, -14.0F, 0.0F, 8.0F, 18.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(7.0F, -5.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

        head.m_171599_("twigs_r2", CubeListBuilder.m_171558_().m_171514_(37, 0).m_171488_(-14.0F, -6.0F, 5.0F, 18.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, -5.0F, -7.0F, 0.0F, 0.7854F, 0.0F));

        // Every texture offset used above, from (0,0) to (37,20), indexes into this 128 by 128
        // texture.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571. Yaw
        // and pitch go into two separate rotation fields of head.
        this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
        this.head.f_104203_ = headPitch / (180F / (float)Math.PI);
    }
}
