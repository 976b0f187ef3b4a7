/*
 * Adds one brewing recipe at common setup: a stack of the Items.f_42589_ item plus arcane powder
 * yields a new stack of that item carrying the arcane conduction potion.
 */
package net.bralano.iterrpg.recipes.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModPotions;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArcaneConductionPotionBrewingBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the registration on the main thread, not during the parallel mod setup.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new ArcaneConductionPotionBrewingBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42589_)).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		// Only arcane powder counts as the ingredient; other items leave this recipe unused.
		return Ingredient.m_43927_(new ItemStack(IterRpgModItems.ARCANE_POWDER.get())).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Both slots are checked again, so any pair the recipe does not accept gets
		// ItemStack.f_41583_.
		if (isInput(input) && isIngredient(ingredient))
			return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), IterRpgModPotions.ARCANE_CONDUCTION_POTION.get());
		return ItemStack.f_41583_;
	}
}
