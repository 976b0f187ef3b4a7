/*
 * Draws goblins with a Modelgoblin model baked from its layer location, with 0.5 as the shadow
 * size. Every goblin gets the same texture.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelgoblin;
import net.bralano.iterrpg.entity.GoblinEntity;

public class GoblinRenderer extends MobRenderer<GoblinEntity, Modelgoblin<GoblinEntity>> {
	public GoblinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelgoblin(context.m_174023_(Modelgoblin.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Returns the same texture path for every goblin, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(GoblinEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/goblin.png");
	}
}
