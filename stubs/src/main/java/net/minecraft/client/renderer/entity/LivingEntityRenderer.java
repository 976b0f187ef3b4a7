// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.LivingEntityRenderer: keeps model and layers; render runs the model's and layers' own code with neutral angles.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		m_7546_(entity, poseStack, partialTicks);
		f_115290_.m_6839_(entity, 0f, 0f, partialTicks);
		// Age is passed as partialTicks alone, while Minecraft passes tickCount plus partialTicks,
		// to the layers too.
		f_115290_.m_6973_(entity, 0f, 0f, partialTicks, 0f, 0f);
		RenderType type = f_115290_.m_103119_(m_5478_(entity));
		VertexConsumer vc = buffer.m_6299_(type);
		f_115290_.m_7695_(poseStack, vc, packedLight, m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0f, 0f, partialTicks, partialTicks, 0f, 0f);
		poseStack.m_85849_();
	}

	/**
	 * The row stays 10 even for hurt or dying entities, which Minecraft packs as 3, so progress 0
	 * gives 655360.
	 */
	public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15f) | (10 << 16);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	protected boolean m_5936_(T entity) {
		return false;
	}
}
