/*
 * Renders FleshmiteEntity with the Modelfleshmite model baked from its LAYER_LOCATION, a 0.3
 * shadow radius and one fixed fleshmite texture. It adds no scaling, no layers and no per-entity
 * branches.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelfleshmite;
import net.bralano.iterrpg.entity.FleshmiteEntity;

public class FleshmiteRenderer extends MobRenderer<FleshmiteEntity, Modelfleshmite<FleshmiteEntity>> {
	public FleshmiteRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelfleshmite(context.m_174023_(Modelfleshmite.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(FleshmiteEntity entity) {
		// The texture choice ignores the entity argument.
		return new ResourceLocation("iter_rpg:textures/entities/fleshmite.png");
	}
}
