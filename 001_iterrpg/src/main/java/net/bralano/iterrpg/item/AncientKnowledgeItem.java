package net.bralano.iterrpg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio with no overrides; WandReturnPowerProcedure adds spell power while it is equipped.
 */
public class AncientKnowledgeItem extends Item implements ICurioItem {
	/**
	 * Nothing from ICurioItem is overridden, so every curio hook keeps its default behaviour.
	 */
	public AncientKnowledgeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
