// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources: the level's damage source factory; a source carries its type's holder from the
// damage type registry, which throws for an unknown key.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registries) {
		this.damageTypes = registries.m_175515_(Registries.f_268580_);
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return new DamageSource(damageTypes.m_246971_(key));
	}

	public DamageSource m_269298_(ResourceKey<DamageType> key, Entity entity) {
		return new DamageSource(damageTypes.m_246971_(key), entity);
	}

	public DamageSource m_268998_(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(damageTypes.m_246971_(key), direct, causing);
	}

	/**
	 * Builds a new source each call; Minecraft hands back one cached source for magic and
	 * generic_kill.
	 */
	public DamageSource m_269425_() {
		return m_269079_(DamageTypes.MAGIC);
	}

	public DamageSource m_287172_() {
		return m_269079_(DamageTypes.GENERIC_KILL);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return m_269298_(DamageTypes.MOB_ATTACK, mob);
	}

	public DamageSource m_269075_(Player player) {
		return m_269298_(DamageTypes.f_268464_, player);
	}

	public DamageSource m_269418_(Entity arrow, Entity owner) {
		return m_268998_(DamageTypes.f_268739_, arrow, owner);
	}
}
