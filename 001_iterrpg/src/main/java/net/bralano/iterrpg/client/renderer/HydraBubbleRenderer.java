/*
 * Renders HydraBubbleEntity with the Modelgreat_bubble model, a zero shadow radius and the
 * hydra_bubble texture.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelgreat_bubble;
import net.bralano.iterrpg.entity.HydraBubbleEntity;

public class HydraBubbleRenderer extends MobRenderer<HydraBubbleEntity, Modelgreat_bubble<HydraBubbleEntity>> {
	public HydraBubbleRenderer(EntityRendererProvider.Context context) {
		// The model class is the great bubble one while the texture is hydra-specific, so the
		// model and texture are paired here rather than matched by name.
		super(context, new Modelgreat_bubble(context.m_174023_(Modelgreat_bubble.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(HydraBubbleEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/hydra_bubble.png");
	}
}
