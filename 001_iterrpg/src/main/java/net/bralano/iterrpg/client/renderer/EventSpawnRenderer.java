/*
 * Renders EventSpawnEntity with the Modelblob model, no shadow radius, and a texture file named
 * empty.png.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelblob;
import net.bralano.iterrpg.entity.EventSpawnEntity;

public class EventSpawnRenderer extends MobRenderer<EventSpawnEntity, Modelblob<EventSpawnEntity>> {
	public EventSpawnRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelblob(context.m_174023_(Modelblob.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(EventSpawnEntity entity) {
		// Every instance gets this one texture, so the contents of empty.png decide how much of
		// the blob model shows.
		return new ResourceLocation("iter_rpg:textures/entities/empty.png");
	}
}
