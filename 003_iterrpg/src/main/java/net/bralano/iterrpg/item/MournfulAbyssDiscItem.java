package net.bralano.iterrpg.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.bralano.iterrpg.init.IterRpgModSounds;
import net.bralano.iterrpg.init.IterRpgModTabs;

public class MournfulAbyssDiscItem extends RecordItem {
	public MournfulAbyssDiscItem() {
		// The key must match the name the sound is registered under in IterRpgModSounds.
		super(0, IterRpgModSounds.REGISTRY.get(new ResourceLocation("iter_rpg:mournful_abyss_record")),
				new Item.Properties().m_41491_(IterRpgModTabs.TAB_ITER_ITEMS).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
