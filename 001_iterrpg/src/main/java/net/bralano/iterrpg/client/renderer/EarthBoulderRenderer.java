/*
 * Renders EarthBoulderEntity with ModelEarthBoulder, the earthboulder texture and a zero shadow
 * radius. It borrows the demonspine shake procedure for its m_5936_ answer.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.ModelEarthBoulder;
import net.bralano.iterrpg.entity.EarthBoulderEntity;
import net.bralano.iterrpg.procedures.DemonspineShakeProcedure;

public class EarthBoulderRenderer extends MobRenderer<EarthBoulderEntity, ModelEarthBoulder<EarthBoulderEntity>> {
	public EarthBoulderRenderer(EntityRendererProvider.Context context) {
		// Passing 0.0 as the shadow radius gives this entity no shadow of its own size.
		super(context, new ModelEarthBoulder(context.m_174023_(ModelEarthBoulder.LAYER_LOCATION)), 0.0f);
	}

	@Override
	public ResourceLocation m_5478_(EarthBoulderEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/earthboulder.png");
	}

	@Override
	protected boolean m_5936_(EarthBoulderEntity entity) {
		entity.m_9236_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		// Uses DemonspineShakeProcedure, the same procedure as the spine and vine renderers, so
		// any change to that procedure changes all three.
		return (DemonspineShakeProcedure.execute(entity));
	}
}
