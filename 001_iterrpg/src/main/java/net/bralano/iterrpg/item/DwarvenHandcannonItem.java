/*
 * GeckoLib item whose drawing is handed to a custom renderer through client item extensions; it
 * registers no animation controllers, so no animation is driven from this class.
 */
package net.bralano.iterrpg.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
import net.bralano.iterrpg.item.renderer.DwarvenHandcannonItemRenderer;

/**
 * GeckoLib item drawn by DwarvenHandcannonItemRenderer; AttributeCalculateWeaponsProcedure gives it
 * bullet damage in the main hand.
 */
public class DwarvenHandcannonItem extends Item implements GeoItem {
	/**
	 * GeckoLib keeps per-instance animation state in this cache, created once per item object;
	 * getAnimatableInstanceCache must return this same object every time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public DwarvenHandcannonItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// One renderer is built when the client sets up the item and then reused for every
			// draw.
			private final BlockEntityWithoutLevelRenderer renderer = new DwarvenHandcannonItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
