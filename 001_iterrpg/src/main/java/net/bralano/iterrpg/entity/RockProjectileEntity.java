/*
 * Defines a thrown rock built on the arrow base class, which handles flight and hitting. On a
 * living target it takes back the stuck-arrow count the base adds, and once lodged in a block it
 * removes itself rather than lying there to be picked up. Pebbleheads recognise it through their
 * hit procedure.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.bralano.iterrpg.init.IterRpgModEntities;

/**
 * Thrown rock; pebbleheads are immune to it (PebbleheadHitProcedure).
 */
public class RockProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Client spawn constructor; the packet is not read and the registered type is used.
	 */
	public RockProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(IterRpgModEntities.ROCK_PROJECTILE.get(), world);
	}

	public RockProjectileEntity(EntityType<? extends RockProjectileEntity> type, Level world) {
		super(type, world);
	}

	public RockProjectileEntity(EntityType<? extends RockProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public RockProjectileEntity(EntityType<? extends RockProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// Both this displayed stack and the pickup stack below are built from the same block.
		return new ItemStack(Blocks.f_50016_);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Blocks.f_50016_);
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// On a hit without piercing, the arrow base raises the victim's stuck-arrow count by one
		// before this runs; subtracting one undoes that, so a count of 2 goes to 3 and back to 2.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the base tick has updated the ground flag, so the rock is removed in the
		// same tick that it lands.
		if (this.f_36703_)
			this.m_146870_();
	}
}
