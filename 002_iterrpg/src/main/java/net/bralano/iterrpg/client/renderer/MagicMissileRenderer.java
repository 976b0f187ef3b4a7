/*
 * Renders the magic missile entity with the shared chain-handle model. It passes 0 as the
 * constructor's third argument and returns the same texture path for every entity.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelchain_handle;
import net.bralano.iterrpg.entity.MagicMissileEntity;

public class MagicMissileRenderer extends MobRenderer<MagicMissileEntity, Modelchain_handle<MagicMissileEntity>> {

	public MagicMissileRenderer(EntityRendererProvider.Context context) {
		// The model is made from the layer fetched under Modelchain_handle.LAYER_LOCATION, so this
		// renderer depends on that layer.
		super(context, new Modelchain_handle<>(context.m_174023_(Modelchain_handle.LAYER_LOCATION)), 0);
	}

	@Override
	public ResourceLocation m_5478_(MagicMissileEntity entity) {
		// Entity state is ignored, and a new location for the same path is built on each call.
		return new ResourceLocation("iter_rpg:textures/entities/empty.png");
	}

}
