/*
 * Draws the fallen peeper mob with the Modelpeeper_fallen model, baked from its LAYER_LOCATION
 * layer, and a shadow radius of 0.8.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelpeeper_fallen;
import net.bralano.iterrpg.entity.PeeperFallenEntity;

public class PeeperFallenRenderer extends MobRenderer<PeeperFallenEntity, Modelpeeper_fallen<PeeperFallenEntity>> {
	public PeeperFallenRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpeeper_fallen<>(context.m_174023_(Modelpeeper_fallen.LAYER_LOCATION)), 0.8f);
	}

	@Override
	public ResourceLocation m_5478_(PeeperFallenEntity entity) {
		// Every fallen peeper gets this same texture, whatever state the entity is in.
		return new ResourceLocation("iter_rpg:textures/entities/peeper.png");
	}
}
