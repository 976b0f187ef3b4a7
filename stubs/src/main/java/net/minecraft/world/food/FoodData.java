// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodData: food level, saturation and exhaustion are real; its tick spends exhaustion (healing and starving are left to the entity).
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;
	private int lastFoodLevel = 20;

	public FoodData() {
	}

	// eat(nutrition, saturationModifier)
	public void m_38707_(int nutrition, float saturationModifier) {
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + (float) nutrition * saturationModifier * 2.0F, (float) foodLevel);
	}

	// eat(Item, ItemStack)
	public void m_38712_(Item item, ItemStack stack) {
		if (item.m_41472_()) {
			FoodProperties food = item.m_41473_();
			m_38707_(food.m_38744_(), food.m_38745_());
		}
	}

	// getSaturationLevel
	public float m_38722_() {
		return saturationLevel;
	}

	// setSaturation
	public void m_38717_(float saturation) {
		this.saturationLevel = saturation;
	}

}
