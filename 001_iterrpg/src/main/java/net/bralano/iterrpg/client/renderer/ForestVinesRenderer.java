/*
 * Renders ForestVinesEntity with Modelforest_vines, the forest_vines texture and a 0.2 shadow
 * radius. Its m_5936_ answer comes from the demonspine shake procedure.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelforest_vines;
import net.bralano.iterrpg.entity.ForestVinesEntity;
import net.bralano.iterrpg.procedures.DemonspineShakeProcedure;

public class ForestVinesRenderer extends MobRenderer<ForestVinesEntity, Modelforest_vines<ForestVinesEntity>> {
	public ForestVinesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelforest_vines(context.m_174023_(Modelforest_vines.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(ForestVinesEntity entity) {
		return new ResourceLocation("iter_rpg:textures/entities/forest_vines.png");
	}

	@Override
	protected boolean m_5936_(ForestVinesEntity entity) {
		entity.m_9236_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		// Shares DemonspineShakeProcedure with the spine and boulder renderers. The result is
		// computed fresh on each call and passed back unmodified.
		return (DemonspineShakeProcedure.execute(entity));
	}
}
