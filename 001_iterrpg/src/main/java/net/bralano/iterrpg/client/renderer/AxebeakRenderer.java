/*
 * Draws AxebeakEntity mobs with the Modelaxebeak geometry baked from its LAYER_LOCATION and one
 * fixed texture, passing a 0.5 shadow radius to MobRenderer.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelaxebeak;
import net.bralano.iterrpg.entity.AxebeakEntity;

public class AxebeakRenderer extends MobRenderer<AxebeakEntity, Modelaxebeak<AxebeakEntity>> {
	public AxebeakRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelaxebeak(context.m_174023_(Modelaxebeak.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AxebeakEntity entity) {
		// Every axebeak gets this same texture, because the entity argument is never consulted.
		return new ResourceLocation("iter_rpg:textures/entities/axebeak.png");
	}
}
