/*
 * Draws the handcannon item through GeckoLib, using DwarvenHandcannonItemModel for its geometry;
 * the renderer keeps no state of its own.
 */
package net.bralano.iterrpg.item.renderer;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import net.bralano.iterrpg.item.DwarvenHandcannonItem;
import net.bralano.iterrpg.item.model.DwarvenHandcannonItemModel;

public class DwarvenHandcannonItemRenderer extends GeoItemRenderer<DwarvenHandcannonItem> {
	public DwarvenHandcannonItemRenderer() {
		super(new DwarvenHandcannonItemModel());
	}
}
