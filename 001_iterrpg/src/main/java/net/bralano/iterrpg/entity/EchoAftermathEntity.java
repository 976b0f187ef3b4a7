/*
 * An arrow-type projectile that hands each entity hit and each block hit to
 * EchoAftermathHitProcedure, then deletes itself on the first tick its f_36703_ flag is set. Both
 * item methods yield a fresh stack of Blocks.f_50016_. After the normal post-hit effects, a living
 * entity it hits loses one from its m_21234_ count.
 */
package net.bralano.iterrpg.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.procedures.EchoAftermathHitProcedure;

/**
 * Follow-up shot of an echo arrow. Whatever it hits, it bursts in a sonic blast that hurts the living
 * around it and then removes itself (EchoAftermathHitProcedure).
 */
public class EchoAftermathEntity extends AbstractArrow implements ItemSupplier {
	public EchoAftermathEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Unlike the other constructors, this one calls AbstractArrow directly with the registered
		// ECHO_AFTERMATH type and ignores the packet.
		super(IterRpgModEntities.ECHO_AFTERMATH.get(), world);
	}

	public EchoAftermathEntity(EntityType<? extends EchoAftermathEntity> type, Level world) {
		super(type, world);
	}

	public EchoAftermathEntity(EntityType<? extends EchoAftermathEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public EchoAftermathEntity(EntityType<? extends EchoAftermathEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// Returns a new stack on each call, of the same block that m_7941_ returns.
		return new ItemStack(Blocks.f_50016_);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Blocks.f_50016_);
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Runs after super, so the base post-hit effects happen first; a count of 3 becomes 2.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Passes the arrow's own position, read after super has handled the entity hit.
		EchoAftermathHitProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Uses the hit block's integer coordinates, widened to double, rather than the arrow's own
		// position.
		EchoAftermathHitProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_(), so the flag reflects this tick's movement; once it is
		// true, the arrow is removed in that same tick.
		if (this.f_36703_)
			this.m_146870_();
	}
}
