/*
 * Renders the solsphere mob with the solsphere model and texture, with a shadow radius of 0f so no
 * shadow is cast under it.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelsolsphere;
import net.bralano.iterrpg.entity.SolsphereEntity;

public class SolsphereRenderer extends MobRenderer<SolsphereEntity, Modelsolsphere<SolsphereEntity>> {
	public SolsphereRenderer(EntityRendererProvider.Context context) {
		// The model is constructed once here and reused for every solsphere this renderer draws.
		super(context, new Modelsolsphere(context.m_174023_(Modelsolsphere.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SolsphereEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/solsphere.png");
	}
}
