/*
 * Draws offering altar tile entities through GeckoLib's block renderer, using
 * OfferingAltarBlockModel for geometry, animation and texture. getRenderType builds its render
 * type from the texture that the renderer resolves for the tile entity.
 */
package net.bralano.iterrpg.block.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.block.entity.OfferingAltarTileEntity;
import net.bralano.iterrpg.block.model.OfferingAltarBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class OfferingAltarTileRenderer extends GeoBlockRenderer<OfferingAltarTileEntity> {
    public OfferingAltarTileRenderer() {
        super(new OfferingAltarBlockModel());
    }

    @Override
    public RenderType getRenderType(OfferingAltarTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and rebuilds the render type from the location resolved for
		// this tile entity, which OfferingAltarBlockModel always gives as the same png.
		return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
