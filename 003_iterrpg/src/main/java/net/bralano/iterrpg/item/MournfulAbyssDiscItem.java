/*
 * Defines a music disc item, stacking to one with rare rarity. Its sound event is fetched lazily
 * from the Forge registry under the iter_rpg:mournful_abyss_record key.
 */
package net.bralano.iterrpg.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MournfulAbyssDiscItem extends RecordItem {
	public MournfulAbyssDiscItem() {
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("iter_rpg:mournful_abyss_record")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 100);
	}
}
