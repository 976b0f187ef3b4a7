// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SwordItem: damage and speed kept; a hit wears the sword by 1, a mined block by 2.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Vanilla's faster mining of cobwebs and plants and its cobweb drop rule are absent, so the
 * inherited defaults apply.
 */
public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;

	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = (float) attackDamageModifier + tier.m_6631_();
		this.attackSpeed = attackSpeedModifier;
	}

	// getDamage
	public float m_43299_() {
		return attackDamage;
	}

	// host: the attack speed modifier
	public float hostAttackSpeed() {
		return attackSpeed;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The break callback is empty, unlike vanilla, which broadcasts the main-hand break event.
		stack.m_41622_(1, attacker, e -> {
		});
		return true;
	}

	// mineBlock (the block's hardness is not checked)
	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		stack.m_41622_(2, miner, e -> {
		});
		return true;
	}

	@Override
	public Map<Attribute, List<AttributeModifier>> hostDefaultAttributeModifiers(EquipmentSlot slot) {
		Map<Attribute, List<AttributeModifier>> out = new LinkedHashMap<>();
		if (slot == EquipmentSlot.MAINHAND) {
			out.put(Attributes.f_22281_, new ArrayList<>(List.of(new AttributeModifier(Item.BASE_ATTACK_DAMAGE_UUID, "Weapon modifier", (double) attackDamage, AttributeModifier.Operation.ADDITION))));
			out.put(Attributes.f_22283_, new ArrayList<>(List.of(new AttributeModifier(Item.BASE_ATTACK_SPEED_UUID, "Weapon modifier", (double) attackSpeed, AttributeModifier.Operation.ADDITION))));
		}
		return out;
	}
}
