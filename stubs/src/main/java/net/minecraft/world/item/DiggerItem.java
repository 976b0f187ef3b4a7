// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.DiggerItem: fast on its block tag, worn by 2 per hit and 1 per block.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	protected final float speed;
	private final float attackDamageBaseline;
	private final float attackSpeed;

	public DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
		this.speed = tier.m_6624_();
		this.attackDamageBaseline = attackDamageModifier + tier.m_6631_();
		this.attackSpeed = attackSpeedModifier;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return state.m_204336_(blocks) ? speed : 1.0F;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(2, attacker, e -> {
		});
		return true;
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		// The tool wears even on blocks that break instantly, whereas Minecraft skips the wear
		// when the block's destroy speed is 0.
		if (!level.m_5776_())
			stack.m_41622_(1, miner, e -> {
			});
		return true;
	}

	// host: the attack speed modifier
	public float hostAttackSpeed() {
		return attackSpeed;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		// Only the tag is checked here, so the tier is ignored. Minecraft also needs a high enough
		// tier for blocks tagged as needing stone, iron or diamond tools.
		return state.m_204336_(blocks);
	}

	@Override
	public Map<Attribute, List<AttributeModifier>> hostDefaultAttributeModifiers(EquipmentSlot slot) {
		Map<Attribute, List<AttributeModifier>> out = new LinkedHashMap<>();
		if (slot == EquipmentSlot.MAINHAND) {
			out.put(Attributes.f_22281_, new ArrayList<>(List.of(new AttributeModifier(Item.BASE_ATTACK_DAMAGE_UUID, "Weapon modifier", (double) attackDamageBaseline, AttributeModifier.Operation.ADDITION))));
			out.put(Attributes.f_22283_, new ArrayList<>(List.of(new AttributeModifier(Item.BASE_ATTACK_SPEED_UUID, "Weapon modifier", (double) attackSpeed, AttributeModifier.Operation.ADDITION))));
		}
		return out;
	}
}
