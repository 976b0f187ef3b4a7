/*
 * Renders the offering altar display item through GeckoLib's item renderer, backed by
 * OfferingAltarDisplayModel. Its render type is built from the texture location the renderer
 * resolves for the item rather than from the texture passed in.
 */
package net.bralano.iterrpg.block.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.bralano.iterrpg.block.display.OfferingAltarDisplayItem;
import net.bralano.iterrpg.block.model.OfferingAltarDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class OfferingAltarDisplayItemRenderer extends GeoItemRenderer<OfferingAltarDisplayItem> {
    public OfferingAltarDisplayItemRenderer() {
        super(new OfferingAltarDisplayModel());
    }

    @Override
    public RenderType getRenderType(OfferingAltarDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture and buffer parameters are unused here, and getTextureLocation yields the
		// model's fixed mossy altar texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
