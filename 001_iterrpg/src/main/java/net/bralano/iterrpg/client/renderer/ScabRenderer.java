/*
 * Renders the scab mob with ModelScab and the scab texture, with a 0.3f shadow radius and no
 * pose-stack override.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.ModelScab;
import net.bralano.iterrpg.entity.ScabEntity;

public class ScabRenderer extends MobRenderer<ScabEntity, ModelScab<ScabEntity>> {
	public ScabRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelScab(context.m_174023_(ModelScab.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(ScabEntity entity) {
		// The path is namespaced to iter_rpg, so the file must sit under that mod's
		// textures/entities folder.
		return new ResourceLocation("iter_rpg:textures/entities/scab.png");
	}
}
