/*
 * Arrow entity for hellblaze bolts. Four constructors cover the spawn packet, a bare type, a fixed
 * position and a shooter, each handing straight to AbstractArrow. Both item methods return a fresh
 * HELLBLAZE_BOLT stack. Each tick it calls m_146870_ once f_36703_ is set.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;

/**
 * Bolt shot from a bow with hellblaze bolts as ammunition (HellblazeBoltItem).
 */
public class HellblazeBoltProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Unlike the others, this calls super directly with the registered HELLBLAZE_BOLT_PROJECTILE
	 * type; the packet is not read.
	 */
	public HellblazeBoltProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(IterRpgModEntities.HELLBLAZE_BOLT_PROJECTILE.get(), world);
	}

	public HellblazeBoltProjectileEntity(EntityType<? extends HellblazeBoltProjectileEntity> type, Level world) {
		super(type, world);
	}

	public HellblazeBoltProjectileEntity(EntityType<? extends HellblazeBoltProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public HellblazeBoltProjectileEntity(EntityType<? extends HellblazeBoltProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(IterRpgModItems.HELLBLAZE_BOLT.get());
	}

	/**
	 * A new one-item stack on every call, so no caller shares a stack with another.
	 */
	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(IterRpgModItems.HELLBLAZE_BOLT.get());
	}

	/**
	 * After the inherited effects, lowers the hit entity's m_21234_ count by one through m_21317_;
	 * for example, 3 becomes 2.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * f_36703_ is checked only after super has updated this tick, so m_146870_ is called in the
	 * same tick the flag turns true.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
