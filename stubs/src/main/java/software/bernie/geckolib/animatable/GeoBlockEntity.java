// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.GeoBlockEntity: an animatable block entity; triggers go straight to its manager.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
	default void triggerAnim(String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
	}

	@Override
	default double getTick(Object blockEntity) {
		return 0;
	}
}
