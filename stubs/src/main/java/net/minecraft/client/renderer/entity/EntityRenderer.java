// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderer: shadow size and texture lookup; drawing is plain.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;
	private final Font font;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.font = context.m_174028_();
	}

	public abstract ResourceLocation m_5478_(T entity);

	/**
	 * Empty here, while Minecraft's render draws the name tag when the entity should show one.
	 */
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
	}

}
