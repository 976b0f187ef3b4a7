/*
 * Draws the witchmud golem entity with a Modelwitchmud_golem model built from its layer location,
 * and gives every golem one fixed texture.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelwitchmud_golem;
import net.bralano.iterrpg.entity.WitchmudGolemEntity;

public class WitchmudGolemRenderer extends MobRenderer<WitchmudGolemEntity, Modelwitchmud_golem<WitchmudGolemEntity>> {
	public WitchmudGolemRenderer(EntityRendererProvider.Context context) {
		// The 0.75f argument is the shadow radius that MobRenderer uses under the mob.
		super(context, new Modelwitchmud_golem<>(context.m_174023_(Modelwitchmud_golem.LAYER_LOCATION)), 0.75f);
	}

	@Override
	public ResourceLocation m_5478_(WitchmudGolemEntity entity) {
		// The entity argument is ignored, so every golem gets the same texture, and a new location
		// is built on each call.
		return new ResourceLocation("iter_rpg:textures/entities/witchmud_golem.png");
	}
}
