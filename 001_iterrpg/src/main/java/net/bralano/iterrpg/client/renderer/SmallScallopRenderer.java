/*
 * Renders the small scallop mob with the tiny_scallop model and the matching tiny_scallop texture.
 * It casts a 0.3f shadow and leaves the pose stack as MobRenderer sets it.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modeltiny_scallop;
import net.bralano.iterrpg.entity.SmallScallopEntity;

public class SmallScallopRenderer extends MobRenderer<SmallScallopEntity, Modeltiny_scallop<SmallScallopEntity>> {
	public SmallScallopRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltiny_scallop(context.m_174023_(Modeltiny_scallop.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(SmallScallopEntity entity) {
		// A new ResourceLocation is built on each call rather than held in a field.
		return new ResourceLocation("iter_rpg:textures/entities/tiny_scallop.png");
	}
}
