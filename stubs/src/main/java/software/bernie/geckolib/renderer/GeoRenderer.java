// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.GeoRenderer: a render asks the subclass for its texture and render type; no vertices are drawn.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return getGeoModel().getRenderType(animatable, texture);
	}

	/**
	 * GeckoLib's defaultRender takes a pose stack and light and draws the model; this one only
	 * opens the buffer.
	 */
	default void defaultRender(T animatable, MultiBufferSource bufferSource, float partialTick) {
		RenderType renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
		if (bufferSource != null && renderType != null)
			bufferSource.m_6299_(renderType);
	}
}
