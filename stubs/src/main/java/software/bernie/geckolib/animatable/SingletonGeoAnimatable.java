// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.SingletonGeoAnimatable: one animatable object (item) shared by many instances; triggers go straight to the instance's manager.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {

	/**
	 * relatedEntity is ignored; GeckoLib uses it to send server-side triggers to tracking players.
	 */
	default <D> void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
	}

}
