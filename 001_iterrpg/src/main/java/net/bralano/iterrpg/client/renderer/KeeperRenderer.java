/*
 * Renders the Keeper mob with a Modelkeeper model built from the part registered under its layer
 * location, a shadow of radius 0.6 and one texture for every instance.
 */
package net.bralano.iterrpg.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.client.model.Modelkeeper;
import net.bralano.iterrpg.entity.KeeperEntity;

public class KeeperRenderer extends MobRenderer<KeeperEntity, Modelkeeper<KeeperEntity>> {
    public KeeperRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelkeeper<KeeperEntity>(context.m_174023_(Modelkeeper.LAYER_LOCATION)), (float) 0.6);
    }

    @Override
    public ResourceLocation m_5478_(KeeperEntity entity) {
        // The texture path is fixed, so no entity state ever changes the skin.
        return new ResourceLocation("iter_rpg:textures/entities/keeper.png");
    }
}
