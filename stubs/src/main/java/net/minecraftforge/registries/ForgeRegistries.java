// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: the Forge registries the mod uses, with the vanilla entries it reads.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Only thirteen registries exist here, while Forge's class has many more, such as FLUIDS and
 * RECIPE_SERIALIZERS.
 */
public class ForgeRegistries {
	private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

	public static final IForgeRegistry<Block> BLOCKS = make(Keys.BLOCKS);
	public static final IForgeRegistry<Item> ITEMS = make(Keys.ITEMS);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make(Keys.MOB_EFFECTS);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(Keys.SOUND_EVENTS);
	public static final IForgeRegistry<Potion> POTIONS = make(Keys.POTIONS);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make(Keys.ENCHANTMENTS);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(Keys.ENTITY_TYPES);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(Keys.BLOCK_ENTITY_TYPES);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make(Keys.PARTICLE_TYPES);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make(Keys.MENU_TYPES);
	public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = make(Keys.PAINTING_VARIANTS);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make(Keys.ATTRIBUTES);
	public static final IForgeRegistry<Feature<?>> FEATURES = make(Keys.FEATURES);

	static {
		ForgeRegistry<Block> blocks = (ForgeRegistry<Block>) BLOCKS;
		// Air is the only vanilla block registered here, whereas the game's block registry holds
		// every vanilla block.
		blocks.register(new ResourceLocation("minecraft", "air"), Blocks.f_50016_);
		blocks.hostSetDefault(new ResourceLocation("minecraft", "air"));
		ForgeRegistry<Item> items = (ForgeRegistry<Item>) ITEMS;
		items.register(new ResourceLocation("minecraft", "air"), Items.f_41852_);
		items.hostSetDefault(new ResourceLocation("minecraft", "air"));
		// The vanilla items (Items) are in the game's item registry too, so their ids resolve.
		Item.hostRegistered().forEach((id, item) -> {
			if (!items.containsKey(id))
				items.register(id, item);
		});
		// Of vanilla entity types only the player is known here, and the other registries get no
		// vanilla entries, unlike the game.
		ENTITY_TYPES.register(new ResourceLocation("minecraft", "player"), EntityType.f_20532_);
		// Vanilla sound events are all known to the game: each minecraft: id asked for is made on first use.
		((ForgeRegistry<SoundEvent>) SOUND_EVENTS).hostSetMissing(SoundEvent::m_262824_);
	}

	private static <T> IForgeRegistry<T> make(ResourceKey<Registry<T>> key) {
		ForgeRegistry<T> r = new ForgeRegistry<>(key);
		ALL.add(r);
		return r;
	}

	// host: every registry, blocks and items first.
	public static List<ForgeRegistry<?>> hostAll() {
		return ALL;
	}

	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
		public static final ResourceKey<Registry<Item>> ITEMS = key("item");
		public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = key("mob_effect");
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = key("sound_event");
		public static final ResourceKey<Registry<Potion>> POTIONS = key("potion");
		public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = key("enchantment");
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
		public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = key("particle_type");
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = key("menu");
		public static final ResourceKey<Registry<PaintingVariant>> PAINTING_VARIANTS = key("painting_variant");
		public static final ResourceKey<Registry<Attribute>> ATTRIBUTES = key("attribute");
		public static final ResourceKey<Registry<Feature<?>>> FEATURES = key("worldgen/feature");

		private static <T> ResourceKey<Registry<T>> key(String name) {
			return ResourceKey.m_135788_(new ResourceLocation("minecraft", name));
		}
	}
}
