// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodData: food level, saturation and exhaustion are real; its tick spends exhaustion (healing and starving are left to the entity).
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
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

	// tick: exhaustion above 4 costs saturation, then food
	public void m_38710_(Player player) {
		lastFoodLevel = foodLevel;
		if (exhaustionLevel > 4.0F) {
			exhaustionLevel -= 4.0F;
			if (saturationLevel > 0.0F)
				saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
	}

	// getFoodLevel
	public int m_38702_() {
		return foodLevel;
	}

	// getLastFoodLevel
	public int m_150380_() {
		return lastFoodLevel;
	}

	// needsFood
	public boolean m_38721_() {
		return foodLevel < 20;
	}

	// addExhaustion
	public void m_38703_(float exhaustion) {
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
	}

	// getExhaustionLevel
	public float m_150377_() {
		return exhaustionLevel;
	}

	// getSaturationLevel
	public float m_38722_() {
		return saturationLevel;
	}

	// setFoodLevel
	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	// setSaturation
	public void m_38717_(float saturation) {
		this.saturationLevel = saturation;
	}

	// setExhaustion
	public void m_150378_(float exhaustion) {
		this.exhaustionLevel = exhaustion;
	}

	// readAdditionalSaveData
	public void m_38715_(CompoundTag tag) {
		if (tag.m_128425_("foodLevel", 99)) {
			foodLevel = tag.m_128451_("foodLevel");
			saturationLevel = tag.m_128457_("foodSaturationLevel");
			exhaustionLevel = tag.m_128457_("foodExhaustionLevel");
		}
	}

	// addAdditionalSaveData
	public void m_38719_(CompoundTag tag) {
		tag.m_128405_("foodLevel", foodLevel);
		tag.m_128350_("foodSaturationLevel", saturationLevel);
		tag.m_128350_("foodExhaustionLevel", exhaustionLevel);
	}
}
