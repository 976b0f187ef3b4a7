/*
 * Defines the ametrine armour set: one anonymous material per piece with identical constant
 * values, and nested piece classes that set the type and hook the armour tick. Each worn piece
 * calls the procedure with its own stack every tick, so a full set of four makes four calls per
 * tick, one per stack.
 */
package net.bralano.iterrpg.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.procedures.AmetrineToolMendProcedure;

/**
 * Ametrine armour set. AmetrineArmorTriggerProcedure checks that all four pieces are worn; each worn piece mends itself
 * through AmetrineToolMendProcedure.
 */
public abstract class AmetrineItem extends ArmorItem {
	public AmetrineItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Four-entry table indexed by the type's slot index and scaled by 25; index 0
				// gives 13 × 25 = 325 and index 3 gives 11 × 25 = 275.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Smaller per-slot table with no scaling; index 2 returns 6, and a full set sums
				// to 2 + 5 + 6 + 2 = 15.
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				// This string is the only value that differs from the air, earth and elemental
				// materials, which return the same numbers.
				return "ametrine";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends AmetrineItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			AmetrineToolMendProcedure.execute(entity, itemstack);
		}
	}

	public static class Chestplate extends AmetrineItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			AmetrineToolMendProcedure.execute(entity, itemstack);
		}
	}

	public static class Leggings extends AmetrineItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			AmetrineToolMendProcedure.execute(entity, itemstack);
		}
	}

	public static class Boots extends AmetrineItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			AmetrineToolMendProcedure.execute(entity, itemstack);
		}
	}
}
