/*
 * Draws GoblinWarriorEntity with the Modelgoblin_warrior body, then stacks five held-weapon layers
 * on top of it. Each layer owns one weapon texture and one condition procedure. On every render
 * call a layer asks its procedure about the entity. Only when the procedure answers true does the
 * layer build a fresh Modelgoblin_warrior_handitem, run the parent model's m_102624_ on it,
 * animate it with the same limb and head values the body used, and draw it with that layer's
 * texture. The five checks are independent, so two true conditions draw two weapons over each
 * other.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelgoblin_warrior;
import net.bralano.iterrpg.client.model.Modelgoblin_warrior_handitem;
import net.bralano.iterrpg.entity.GoblinWarriorEntity;
import net.bralano.iterrpg.procedures.GoblinButchererConditionProcedure;
import net.bralano.iterrpg.procedures.GoblinGobsteelAxeConditionProcedure;
import net.bralano.iterrpg.procedures.GoblinIronDaggerConditionProcedure;
import net.bralano.iterrpg.procedures.GoblinStoneDaggerConditionProcedure;
import net.bralano.iterrpg.procedures.GoblinStoneSpearConditionProcedure;

public class GoblinWarriorRenderer extends MobRenderer<GoblinWarriorEntity, Modelgoblin_warrior<GoblinWarriorEntity>> {
	public GoblinWarriorRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelgoblin_warrior(context.m_174023_(Modelgoblin_warrior.LAYER_LOCATION)), 0.3f);
		// This is the butcher's knife layer, shown when GoblinButchererConditionProcedure holds.
		// All five layers share the same body and differ only in texture and condition. Adding a
		// weapon means another copy of this block with its own texture and procedure.
		this.m_115326_(new RenderLayer<GoblinWarriorEntity, Modelgoblin_warrior<GoblinWarriorEntity>>(this) {
			// The texture is held per layer instance, so each of the five layers builds its
			// ResourceLocation once, when the renderer is constructed.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/humies_butchering_knife.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoblinWarriorEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				// The condition is checked afresh on every render call. When it is false, this
				// layer draws nothing and allocates nothing for the frame.
				if (GoblinButchererConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// The hand-item model is built from the baked layer on each frame that
					// qualifies and is not kept in a field, so nothing carries over between frames
					// or between entities.
					EntityModel model = new Modelgoblin_warrior_handitem(Minecraft.m_91087_().m_167973_().m_171103_(Modelgoblin_warrior_handitem.LAYER_LOCATION));
					// The parent body model's m_102624_ runs on the new model before m_6839_ and
					// m_6973_, so anything those two calls set overrides what the parent call set.
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					// This receives the same limb swing, age and head angles the body was animated
					// with, which keeps the item in step with the goblin's pose.
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Draws with the layer's own texture buffer, the light value passed into the
					// layer, an overlay from LivingEntityRenderer.m_115338_ with 0 as its second
					// argument, and four factors of 1.
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// This layer uses the iron shortsword texture, gated by
		// GoblinIronDaggerConditionProcedure. The texture and the procedure carry different weapon
		// names, so renaming either one must keep this pairing intact.
		this.m_115326_(new RenderLayer<GoblinWarriorEntity, Modelgoblin_warrior<GoblinWarriorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/iron_shortsword.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoblinWarriorEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				if (GoblinIronDaggerConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelgoblin_warrior_handitem(Minecraft.m_91087_().m_167973_().m_171103_(Modelgoblin_warrior_handitem.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// This is the stone dagger layer, gated by GoblinStoneDaggerConditionProcedure.
		this.m_115326_(new RenderLayer<GoblinWarriorEntity, Modelgoblin_warrior<GoblinWarriorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/goblin_stone_dagger.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoblinWarriorEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				if (GoblinStoneDaggerConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelgoblin_warrior_handitem(Minecraft.m_91087_().m_167973_().m_171103_(Modelgoblin_warrior_handitem.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// This is the stone spear layer, gated by GoblinStoneSpearConditionProcedure.
		this.m_115326_(new RenderLayer<GoblinWarriorEntity, Modelgoblin_warrior<GoblinWarriorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/goblin_stone_spear.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoblinWarriorEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				if (GoblinStoneSpearConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelgoblin_warrior_handitem(Minecraft.m_91087_().m_167973_().m_171103_(Modelgoblin_warrior_handitem.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// This is the gobsteel axe layer, gated by GoblinGobsteelAxeConditionProcedure. It is the
		// last of the five layers added.
		this.m_115326_(new RenderLayer<GoblinWarriorEntity, Modelgoblin_warrior<GoblinWarriorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/goblin_gobsteel_axe.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoblinWarriorEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				if (GoblinGobsteelAxeConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelgoblin_warrior_handitem(Minecraft.m_91087_().m_167973_().m_171103_(Modelgoblin_warrior_handitem.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(GoblinWarriorEntity entity) {
		// This is the body texture only; the weapon textures come from the layers above.
		return new ResourceLocation("iter_rpg:textures/entities/goblin_warrior.png");
	}
}
