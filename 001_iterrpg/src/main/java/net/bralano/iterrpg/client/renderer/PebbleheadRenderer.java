/*
 * Renders the pebblehead mob with the stonehead model and the stonehead texture, with no extra
 * pose-stack change.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelstonehead;
import net.bralano.iterrpg.entity.PebbleheadEntity;

public class PebbleheadRenderer extends MobRenderer<PebbleheadEntity, Modelstonehead<PebbleheadEntity>> {
	public PebbleheadRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f gives this mob no shadow. The model comes from the part the
		// context returns for Modelstonehead's LAYER_LOCATION.
		super(context, new Modelstonehead(context.m_174023_(Modelstonehead.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(PebbleheadEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/stonehead.png");
	}
}
