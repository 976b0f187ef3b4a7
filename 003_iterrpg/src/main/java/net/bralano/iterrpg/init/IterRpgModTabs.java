/*
 * Builds the mod's eight creative inventory tabs at runtime and stores them in mutable public
 * static fields that item constructors read. load() must run before any item that passes one of
 * these fields is constructed; otherwise that item reads null. Each tab is an anonymous
 * CreativeModeTab subclass keyed by a label string. Its m_6976_ override builds a new ItemStack
 * from one item, and its hasSearchBar override returns false.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IterRpgModTabs {
    /**
     * These fields are null until load() assigns them. Calling load() again creates new tab
     * objects and replaces the references, but items built earlier keep the old ones.
     */
    public static CreativeModeTab TAB_ITER_BLOCKS;
    public static CreativeModeTab TAB_ITER_ITEMS;
    public static CreativeModeTab TAB_ITER_MELEE;
    public static CreativeModeTab TAB_ITER_RANGED;
    public static CreativeModeTab TAB_ITER_MAGIC;
    public static CreativeModeTab TAB_ITER_MOBS;
    public static CreativeModeTab TAB_ITER_ARMOR;
    public static CreativeModeTab TAB_ITER_TOOLS;

    public static void load() {
        TAB_ITER_BLOCKS = new CreativeModeTab("tabiter_blocks") {
            @Override
            public ItemStack m_6976_() {
                // The supplier's get() runs each time m_6976_ is called, not when load() runs, so
                // the block only has to be registered by then. The cast routes the block through
                // ItemStack's ItemLike constructor.
                return new ItemStack((ItemLike) IterRpgModBlocks.GRIMSTONE.get());
            }

            // Returning false leaves this tab without a search field. The annotation strips the
            // method from dedicated-server builds.
            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_ITEMS = new CreativeModeTab("tabiter_items") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack((ItemLike) IterRpgModItems.AMETRINE_SHARD.get());
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_MELEE = new CreativeModeTab("tabiter_melee") {
            @Override
            public ItemStack m_6976_() {
                // The melee and ranged tabs take their icons from vanilla Items fields, so these
                // two icons do not depend on mod registration.
                return new ItemStack(Items.f_42383_);
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_RANGED = new CreativeModeTab("tabiter_ranged") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack(Items.f_42411_);
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_MAGIC = new CreativeModeTab("tabiter_magic") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack((ItemLike) IterRpgModItems.AMETHYST_WAND.get());
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_MOBS = new CreativeModeTab("tabiter_mobs") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack((ItemLike) IterRpgModItems.SPAWNER_FRAGMENT.get());
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_ARMOR = new CreativeModeTab("tabiter_armor") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack((ItemLike) IterRpgModItems.MAGMANUM_ARMOR_CHESTPLATE.get());
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
        TAB_ITER_TOOLS = new CreativeModeTab("tabiter_tools") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack((ItemLike) IterRpgModItems.FOREST_PICKAXE.get());
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
    }
}
