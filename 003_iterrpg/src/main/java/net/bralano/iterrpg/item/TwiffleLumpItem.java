/*
 * Defines a common item stacking to 64 that carries FoodProperties, built from 6, 12f and two
 * argument-free builder calls.
 */
package net.bralano.iterrpg.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TwiffleLumpItem extends Item {
	public TwiffleLumpItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(6).m_38758_(12f).m_38757_().m_38767_()));
	}
}
