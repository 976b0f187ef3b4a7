/*
 * Renders DemonspineEntity with the Modeldemonspine model, the spine texture and a small 0.2
 * shadow radius. DemonspineShakeProcedure decides, for each entity, what m_5936_ reports.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modeldemonspine;
import net.bralano.iterrpg.entity.DemonspineEntity;
import net.bralano.iterrpg.procedures.DemonspineShakeProcedure;

public class DemonspineRenderer extends MobRenderer<DemonspineEntity, Modeldemonspine<DemonspineEntity>> {
	public DemonspineRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldemonspine(context.m_174023_(Modeldemonspine.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(DemonspineEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/spine.png");
	}

	@Override
	protected boolean m_5936_(DemonspineEntity entity) {
		entity.m_9236_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		// The boolean is taken unchanged from DemonspineShakeProcedure.execute and is recomputed
		// on every call rather than stored in this renderer.
		return (DemonspineShakeProcedure.execute(entity));
	}
}
