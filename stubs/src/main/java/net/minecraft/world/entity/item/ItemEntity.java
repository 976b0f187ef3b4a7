// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity: a stack on the ground with a pickup delay; a touching player picks it up into the inventory.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private static final int INFINITE_PICKUP_DELAY = 32767;
	private static final java.util.Random RANDOM = new java.util.Random();
	private ItemStack stack = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;
	private UUID thrower;
	private UUID target;
	public int lifespan = 6000;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, RANDOM.nextDouble() * 0.2D - 0.1D, 0.2D, RANDOM.nextDouble() * 0.2D - 0.1D);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		m_20334_(dx, dy, dz);
		m_32045_(stack);
	}

	public ItemStack m_32055_() {
		return stack;
	}

	public void m_32045_(ItemStack stack) {
		this.stack = stack;
	}

	public void m_32010_(int delay) {
		this.pickupDelay = delay;
	}

	public void setPickUpDelay(int delay) {
		m_32010_(delay);
	}

	public void m_32052_(UUID thrower) {
		this.thrower = thrower;
	}

	@Override
	public void m_8119_() {
		if (stack.m_41619_()) {
			m_146870_();
			return;
		}
		// Unlike Minecraft, ticks never merge nearby item entities, and Forge's ItemExpireEvent is
		// not posted at lifespan.
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != INFINITE_PICKUP_DELAY)
			--pickupDelay;
		++age;
		if (!m_9236_().m_5776_() && age >= lifespan)
			m_146870_();
	}

	@Override
	public void m_6123_(Player player) {
		// Unlike Forge, no EntityItemPickupEvent is posted before the stack is added.
		if (m_9236_().m_5776_() || m_213877_() || pickupDelay != 0)
			return;
		if (target != null && !target.equals(player.m_20148_()))
			return;
		if (player.m_150109_().m_36054_(stack) && stack.m_41619_())
			m_146870_();
	}
}
