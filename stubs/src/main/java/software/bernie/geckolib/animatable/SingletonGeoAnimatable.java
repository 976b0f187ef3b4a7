// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.SingletonGeoAnimatable: one animatable object (item) shared by many instances; triggers go straight to the instance's manager.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
	static void registerSyncedAnimatable(GeoAnimatable animatable) {
	}

	default <D> void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
	}

	default void createRenderer(Consumer<Object> consumer) {
	}

	default Supplier<Object> getRenderProvider() {
		return () -> null;
	}
}
