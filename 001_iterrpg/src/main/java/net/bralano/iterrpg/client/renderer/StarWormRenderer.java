/*
 * Renders the star worm entity with the star worm head model and the starworm texture, with no
 * shadow.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelstar_worm_head;
import net.bralano.iterrpg.entity.StarWormEntity;

public class StarWormRenderer extends MobRenderer<StarWormEntity, Modelstar_worm_head<StarWormEntity>> {
	public StarWormRenderer(EntityRendererProvider.Context context) {
		// StarWormSegmentRenderer shares this head model and the starworm.png file, but it draws
		// that texture only in its body and tail layers.
		super(context, new Modelstar_worm_head(context.m_174023_(Modelstar_worm_head.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(StarWormEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/starworm.png");
	}
}
