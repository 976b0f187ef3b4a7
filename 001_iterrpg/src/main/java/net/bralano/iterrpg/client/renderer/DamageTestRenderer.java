/*
 * Renders DamageTestEntity with the goblin model and the goblin texture, scaled up evenly before
 * it is drawn.
 */
package net.bralano.iterrpg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelgoblin;
import net.bralano.iterrpg.entity.DamageTestEntity;

public class DamageTestRenderer extends MobRenderer<DamageTestEntity, Modelgoblin<DamageTestEntity>> {
	public DamageTestRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelgoblin(context.m_174023_(Modelgoblin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(DamageTestEntity entity, PoseStack poseStack, float partialTickTime) {
		// Multiplies the pose by 2 on each axis before the model draws. A goblin part one block
		// tall therefore appears two blocks tall, and the whole model fills eight times the
		// volume.
		poseStack.m_85841_(2f, 2f, 2f);
	}

	@Override
	public ResourceLocation m_5478_(DamageTestEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/goblin.png");
	}
}
