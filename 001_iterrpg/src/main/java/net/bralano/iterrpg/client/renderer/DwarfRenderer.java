/*
 * Renders a dwarf entity as one base texture with 44 overlay layers stacked on top, each switched
 * on or off per entity on every render call. The constructor builds the base Modeldwarf and hands
 * it to the superclass. It then attaches the layers in a fixed sequence: arm hair, beards, head
 * hair, job outfits and hand items. Each layer asks a static procedure whether to draw for the
 * given entity, and that check is its only input besides the render arguments. Hair and beard
 * layers reuse the parent model. Outfit and hand-item layers build and pose a separate model on
 * each call before drawing it. Which overlays a dwarf shows depends only on what those procedures
 * return.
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
import net.bralano.iterrpg.client.model.Modeldwarf;
import net.bralano.iterrpg.client.model.Modeldwarf_blacksmith;
import net.bralano.iterrpg.client.model.Modeldwarf_cook;
import net.bralano.iterrpg.client.model.Modeldwarf_handitem;
import net.bralano.iterrpg.client.model.Modeldwarf_mason;
import net.bralano.iterrpg.client.model.Modeldwarf_miner;
import net.bralano.iterrpg.client.model.Modeldwarf_warrior;
import net.bralano.iterrpg.entity.DwarfEntity;
import net.bralano.iterrpg.procedures.BeardRed1DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardRed2DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardRed3DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardRed4DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBlack1DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBlack2DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBlack3DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBlack4DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBrown1DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBrown2DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBrown3DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardBrown4DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardGray1DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardGray2DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardGray3DwarfProcedure;
import net.bralano.iterrpg.procedures.BeardGray4DwarfProcedure;
import net.bralano.iterrpg.procedures.CookDwarfConditionProcedure;
import net.bralano.iterrpg.procedures.DwarfAxeConditionProcedure;
import net.bralano.iterrpg.procedures.DwarfBlackHairProcedure;
import net.bralano.iterrpg.procedures.DwarfBrownHairProcedure;
import net.bralano.iterrpg.procedures.DwarfGrayHairProcedure;
import net.bralano.iterrpg.procedures.DwarfPickaxeConditionProcedure;
import net.bralano.iterrpg.procedures.DwarfRedHairProcedure;
import net.bralano.iterrpg.procedures.DwarfSwordConditionProcedure;
import net.bralano.iterrpg.procedures.HairBlackBaldDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBlackBaldingDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBlackDefaultDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBlackLushDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBrownBaldDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBrownBaldingDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBrownDefaultDwarfProcedure;
import net.bralano.iterrpg.procedures.HairBrownLushDwarfProcedure;
import net.bralano.iterrpg.procedures.HairGrayBaldDwarfProcedure;
import net.bralano.iterrpg.procedures.HairGrayBaldingDwarfProcedure;
import net.bralano.iterrpg.procedures.HairGrayDefaultDwarfProcedure;
import net.bralano.iterrpg.procedures.HairGrayLushDwarfProcedure;
import net.bralano.iterrpg.procedures.HairRedBaldDwarfProcedure;
import net.bralano.iterrpg.procedures.HairRedBaldingDwarfProcedure;
import net.bralano.iterrpg.procedures.HairRedDefaultDwarfProcedure;
import net.bralano.iterrpg.procedures.HairRedLushDwarfProcedure;
import net.bralano.iterrpg.procedures.MasonDwarfConditionProcedure;
import net.bralano.iterrpg.procedures.MinerDwarfConditionProcedure;
import net.bralano.iterrpg.procedures.SmithDwarfConditionProcedure;
import net.bralano.iterrpg.procedures.WarriorDwarfConditionProcedure;

/**
 * The generic arguments tie this renderer to DwarfEntity and Modeldwarf. Each RenderLayer below
 * must use the same pair so that passing this as its parent type-checks.
 */
public class DwarfRenderer extends MobRenderer<DwarfEntity, Modeldwarf<DwarfEntity>> {
	/**
	 * Every layer is an anonymous RenderLayer created here, once per renderer instance, and passed
	 * to m_115326_ in source order. That order fixes the sequence the layers run in for each
	 * entity. Moving a block changes which overlay is drawn after which. Layer objects keep no
	 * per-entity state; everything they decide comes from the entity argument at render time.
	 */
	public DwarfRenderer(EntityRendererProvider.Context context) {
		// The base model is built from the part baked under Modeldwarf.LAYER_LOCATION through the
		// context. 0.6f is the shadow radius MobRenderer takes as its third constructor argument.
		// The raw Modeldwarf construction is an unchecked conversion to Modeldwarf<DwarfEntity>.
		super(context, new Modeldwarf(context.m_174023_(Modeldwarf.LAYER_LOCATION)), 0.6f);
		// First of four arm-hair layers, one per colour in the order brown, black, red, gray.
		// Every hair and beard layer has the same shape: a final texture field, a procedure check,
		// then a draw with the parent model. Only the texture path and the procedure class differ
		// between them.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			// The ResourceLocation is created once when the layer is constructed and reused on
			// every render call, so drawing allocates no new texture key. The path is relative to
			// the iter_rpg namespace.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/arm_hair_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The procedure is checked on every call with the live entity, so a dwarf whose
				// data changes shows the new overlay on the next frame. When it returns false the
				// method returns without fetching a buffer or touching the model.
				if (DwarfBrownHairProcedure.execute(entity)) {
					// The vertex consumer is looked up from bufferSource by the render type built
					// for this layer's texture. Every layer that uses the same texture and type
					// gets the same consumer, and layers with different textures get separate
					// ones.
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// The model from m_117386_ is drawn with no posing calls of its own, unlike
					// the outfit layers further down, so it uses whatever pose that model already
					// holds. Every layer passes the same overlay value from m_115338_(entity, 0)
					// and the same four trailing 1.0f values, so layers differ only in texture.
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Black arm hair. This renderer does not make the four colour layers exclusive. If more
		// than one colour procedure returns true for an entity, each matching texture is drawn
		// over the same arm geometry.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/arm_hair_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (DwarfBlackHairProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Red arm hair, same pattern as the brown and black layers above.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/arm_hair_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (DwarfRedHairProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Gray arm hair, last of the four colour variants before the beard layers start.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/arm_hair_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (DwarfGrayHairProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Beards take sixteen layers, grouped by style number 1 to 4. Each style repeats the
		// colour order brown, black, red, gray, so style 1 brown is first and style 4 gray is
		// sixteenth. Each combination has its own procedure class, so choosing a beard for an
		// entity rests entirely on those sixteen checks.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_1_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Each beard procedure is called on its own with no else-branch linking it to the
				// others. An entity for which, say, both the style 1 and style 2 brown checks pass
				// gets both textures, drawn in that order.
				if (BeardBrown1DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 1 in black. The texture file name follows beard_<style>_<colour>.png, which the
		// rest of this group keeps to.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_1_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBlack1DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 1 in red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_1_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardRed1DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 1 in gray closes the first style block. The next block starts again at brown.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_1_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardGray1DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Beard style 2, starting the same colour cycle again with brown.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_2_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBrown2DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 2 black.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_2_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBlack2DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 2 red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_2_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardRed2DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 2 gray.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_2_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardGray2DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Beard style 3, brown first as before. Adding a fifth colour means adding one layer here
		// per style and keeping the cycle order consistent.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_3_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBrown3DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 3 black.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_3_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBlack3DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 3 red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_3_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardRed3DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 3 gray.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_3_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardGray3DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Beard style 4, the last style block. Its four layers end the beard section before head
		// hair begins.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_4_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBrown4DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 4 black.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_4_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardBlack4DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 4 red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_4_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardRed4DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Style 4 gray, the sixteenth beard layer.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/beard_4_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (BeardGray4DwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Head hair also takes sixteen layers, grouped by style in the order bald, balding,
		// default, lush. Each style uses the colour cycle brown, black, red, gray. These layers
		// come after the beards, so on any shared geometry the hair is drawn after the beard.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/bald_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Unlike the beard procedures, these class names put colour before style. The
				// texture file names put style first, as in bald_brown.png. Keep that in mind when
				// matching a procedure to its texture.
				if (HairBrownBaldDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Bald with black, the second colour in the cycle.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/bald_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBlackBaldDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Bald with red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/bald_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairRedBaldDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Bald with gray ends the bald block.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/bald_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairGrayBaldDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Balding style, four colour variants in the same cycle order.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/balding_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBrownBaldingDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Balding black.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/balding_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBlackBaldingDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Balding red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/balding_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairRedBaldingDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Balding gray.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/balding_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairGrayBaldingDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Default hair style. The word default here names a hair style with its own procedure per
		// colour. It does not mean the base texture returned by m_5478_.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/default_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBrownDefaultDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Default style in black.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/default_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBlackDefaultDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Default style in red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/default_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairRedDefaultDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Default style in gray.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/default_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairGrayDefaultDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Lush hair style, the last of the four head-hair styles.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/lush_brown.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBrownLushDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Lush black.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/lush_black.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairBlackLushDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Lush red.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/lush_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairRedLushDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Lush gray, the final layer drawn with the parent model. Every layer after this one uses
		// its own model.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/lush_gray.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (HairGrayLushDwarfProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Five job-outfit layers follow: miner, warrior, smith, mason and cook. Each draws a
		// separate model whose geometry comes from that model class's LAYER_LOCATION, textured
		// with the outfit file named here. They run after all hair and beard layers.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/miner_outfit.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (MinerDwarfConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new model is built from the baked part on every call where the condition
					// holds, looked up through the running Minecraft instance. It is not cached in
					// a field, so each frame a miner is drawn creates a fresh Modeldwarf_miner.
					// The local is typed as the raw EntityModel, so the calls below are unchecked.
					EntityModel model = new Modeldwarf_miner<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_miner.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					// m_6839_ gets the entity, the limb swing values and partialTicks in the order
					// written. It has to run on the fresh model because that model has not seen
					// this entity before this call.
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					// m_6973_ gets the limb values plus ageInTicks, netHeadYaw and headPitch. Only
					// this call and the one before it pass these values into the new model.
					// Without them it would be drawn in whatever pose it was built with.
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Drawing comes last, after both posing calls. It uses the same overlay and
					// trailing values as the hair layers and the buffer for the outfit texture.
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Warrior outfit, built from Modeldwarf_warrior with the same build, link, pose and draw
		// sequence as the miner layer.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/warrior.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (WarriorDwarfConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Each outfit uses its own model class, so a change to the warrior geometry
					// only affects this layer. The per-call construction cost applies here as it
					// does for every outfit.
					EntityModel model = new Modeldwarf_warrior<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_warrior.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Smith outfit. Its condition is SmithDwarfConditionProcedure and its geometry comes from
		// Modeldwarf_blacksmith.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/smith.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (SmithDwarfConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modeldwarf_blacksmith<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_blacksmith.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Mason outfit, same sequence with Modeldwarf_mason.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/mason.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (MasonDwarfConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modeldwarf_mason<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_mason.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Cook outfit, the last of the five. As with hair, nothing here stops two outfit
		// conditions from both holding. Each one that holds draws its model in layer order.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/cook.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (CookDwarfConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modeldwarf_cook<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_cook.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Three hand-item layers share the Modeldwarf_handitem geometry and differ only in texture
		// and condition: sword, battleaxe, pickaxe. The model is shared, so the texture alone
		// decides which item appears. Changing that model's shape changes all three.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/dwarf_sword.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (DwarfSwordConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new Modeldwarf_handitem is built on each qualifying call, even though all
					// three hand-item layers build the same model type.
					EntityModel model = new Modeldwarf_handitem<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_handitem.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Battleaxe, same hand-item geometry with the battleaxe texture. Its condition is
		// DwarfAxeConditionProcedure.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/dwarf_battleaxe.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (DwarfAxeConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Same build, link, pose and draw sequence as the sword layer. Only
					// LAYER_TEXTURE differs between the two.
					EntityModel model = new Modeldwarf_handitem<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_handitem.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Pickaxe, the final layer. It runs last among all the overlays, after the other hand
		// items.
		this.m_115326_(new RenderLayer<DwarfEntity, Modeldwarf<DwarfEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("iter_rpg:textures/entities/dwarf_pickaxe.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, DwarfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (DwarfPickaxeConditionProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A fresh hand-item model is posed with this entity's limb and head values
					// before drawing, as in the other two hand-item layers.
					EntityModel model = new Modeldwarf_handitem<DwarfEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldwarf_handitem.LAYER_LOCATION));
					(this.m_117386_()).m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vb, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	/**
	 * Supplies the base texture drawn under every overlay. It takes the entity but ignores it, so
	 * all dwarves share one base skin. All per-dwarf differences come from the layers set up in
	 * the constructor.
	 */
	@Override
	public ResourceLocation m_5478_(DwarfEntity entity) {
		// A new ResourceLocation is built on each call rather than kept in a field, unlike the
		// layer textures. It always names the same dwarf_default.png path in the iter_rpg
		// namespace.
		return new ResourceLocation("iter_rpg:textures/entities/dwarf_default.png");
	}

}
