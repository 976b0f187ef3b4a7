// Stand-in for GeckoLib 4's software.bernie.geckolib.model.GeoModel: resource lookups are the subclass's; baked models are empty; animation handling only calls setCustomAnimations.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	private final Map<ResourceLocation, BakedGeoModel> baked = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return baked.computeIfAbsent(location, l -> new BakedGeoModel(List.of()));
	}

	public Optional<GeoBone> getBone(String name) {
		return Optional.of((GeoBone) processor.getBone(name));
	}

}
