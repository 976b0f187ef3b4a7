// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag.
package net.minecraft.world.item;

/**
 * No isAdvanced or isCreative here; vanilla's TooltipFlag has both.
 */
public interface TooltipFlag {
	// NORMAL
	TooltipFlag f_256752_ = new TooltipFlag() {
	};
}
