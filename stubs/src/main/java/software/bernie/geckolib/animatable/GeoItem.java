// Stand-in for GeckoLib 4's software.bernie.geckolib.animatable.GeoItem: an animatable item; stack ids are not tracked (every stack shares one id).
package software.bernie.geckolib.animatable;

import net.minecraft.world.item.ItemStack;

public interface GeoItem extends SingletonGeoAnimatable {
	String ID_NBT_KEY = "GeckoLibID";

	/**
	 * Always Long.MAX_VALUE; GeckoLib reads the GeckoLibID tag.
	 */
	static long getId(ItemStack stack) {
		return Long.MAX_VALUE;
	}

	@Override
	default double getTick(Object itemStack) {
		return 0;
	}
}
