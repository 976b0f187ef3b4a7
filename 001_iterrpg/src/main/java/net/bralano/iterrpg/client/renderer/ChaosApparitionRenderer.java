/*
 * Renders ChaosApparitionEntity with the Modeldemon_soul model and the demonsoul texture, and
 * m_5936_ answers true for every entity whatever its state.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modeldemon_soul;
import net.bralano.iterrpg.entity.ChaosApparitionEntity;

public class ChaosApparitionRenderer extends MobRenderer<ChaosApparitionEntity, Modeldemon_soul<ChaosApparitionEntity>> {
	public ChaosApparitionRenderer(EntityRendererProvider.Context context) {
		// The model type and the texture come from the demon soul assets, not from assets named
		// after this entity. The shadow radius is 0.5.
		super(context, new Modeldemon_soul(context.m_174023_(Modeldemon_soul.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ChaosApparitionEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/demonsoul.png");
	}

	@Override
	protected boolean m_5936_(ChaosApparitionEntity entity) {
		// The result is constant, so no per-entity condition is checked here.
		return true;
	}
}
