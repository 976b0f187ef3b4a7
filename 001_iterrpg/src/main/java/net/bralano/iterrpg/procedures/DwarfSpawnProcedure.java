/*
 * Fills in a dwarf's random looks, profession and gear, then resets its trade timer. A data value
 * of 0 means unset, so profession, color, hair and beard are each drawn only while they are still
 * 0, and a repeat run keeps any values already chosen. Profession 2 gets armor, damage and health
 * bonuses plus an axe or a sword, and profession 1 gets a pickaxe.
 */
package net.bralano.iterrpg.procedures;

import java.util.UUID;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.bralano.iterrpg.entity.DwarfEntity;

public class DwarfSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-dwarf entity reads as profession 0, but every write below is guarded by the dwarf
		// check, so for such an entity only the trade timer is stored.
		if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession)
				: 0) == 0) {
			if (entity instanceof DwarfEntity animatable)
				animatable.m_20088_().m_135381_(DwarfEntity.DATA_profession, Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
			// The profession is read back after the draw, so the casts to LivingEntity below run
			// only for dwarves.
			if ((entity instanceof DwarfEntity _datEntI
					? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession)
					: 0) == 2) {
				// Each modifier has a fixed UUID and is added only after a check on that same
				// modifier fails, so a repeat run does not stack the +12 armor, +5 damage or +5
				// health.
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_))
						.m_22109_((new AttributeModifier(UUID.fromString("261349da-5191-33f0-be30-68bcaedf2eeb"), "dwarf armor", 12, AttributeModifier.Operation.ADDITION)))) {
					(((LivingEntity) entity).m_21051_(Attributes.f_22284_)).m_22125_(
							(new AttributeModifier(UUID.fromString("261349da-5191-33f0-be30-68bcaedf2eeb"), "dwarf armor", 12, AttributeModifier.Operation.ADDITION)));
				}
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22281_))
						.m_22109_((new AttributeModifier(UUID.fromString("695d6ae2-cb97-3728-a73a-0248725fd286"), "dwarf damage", 5, AttributeModifier.Operation.ADDITION)))) {
					(((LivingEntity) entity).m_21051_(Attributes.f_22281_)).m_22125_(
							(new AttributeModifier(UUID.fromString("695d6ae2-cb97-3728-a73a-0248725fd286"), "dwarf damage", 5, AttributeModifier.Operation.ADDITION)));
				}
				if (!(((LivingEntity) entity).m_21051_(Attributes.f_22276_))
						.m_22109_((new AttributeModifier(UUID.fromString("100edde4-7057-3106-a8c9-9b156f3bfa61"), "dwarf health", 5, AttributeModifier.Operation.ADDITION)))) {
					(((LivingEntity) entity).m_21051_(Attributes.f_22276_)).m_22125_(
							(new AttributeModifier(UUID.fromString("100edde4-7057-3106-a8c9-9b156f3bfa61"), "dwarf health", 5, AttributeModifier.Operation.ADDITION)));
				}
				// Only a draw of 2 gives an axe; any other draw gives a sword.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 2) {
					if (entity instanceof DwarfEntity animatable)
						animatable.m_20088_().m_135381_(DwarfEntity.DATA_item, "axe");
				} else {
					if (entity instanceof DwarfEntity animatable)
						animatable.m_20088_().m_135381_(DwarfEntity.DATA_item, "sword");
				}
			}
			if ((entity instanceof DwarfEntity _datEntI
					? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession)
					: 0) == 1) {
				if (entity instanceof DwarfEntity animatable)
					animatable.m_20088_().m_135381_(DwarfEntity.DATA_item, "pickaxe");
			}
		}
		if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_color)
				: 0) == 0) {
			if (entity instanceof DwarfEntity animatable)
				animatable.m_20088_().m_135381_(DwarfEntity.DATA_color, Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
		}
		if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_hair)
				: 0) == 0) {
			// Unlike color and beard, hair is drawn from 0 upward, so a draw of 0 leaves it unset
			// and a later run draws it again.
			if (entity instanceof DwarfEntity animatable)
				animatable.m_20088_().m_135381_(DwarfEntity.DATA_hair, Mth.m_216271_(RandomSource.m_216327_(), 0, 4));
		}
		if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_beard)
				: 0) == 0) {
			if (entity instanceof DwarfEntity animatable)
				animatable.m_20088_().m_135381_(DwarfEntity.DATA_beard, Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
		}
		(entity.getPersistentData()).m_128347_("tradetimer", 12000);
	}
}
