/*
 * Damages the entity hit by a wind spear, then runs the block-impact effects at the spear. When
 * the shooter is a Player, the damage is 4 times its cached wandpowerstore; otherwise it is 4. For
 * example, a stored power of 1.2 deals 4.8.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class WindSpearHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double power = 0;
		// This reads the value saved by the shooter's last WandReturnPowerProcedure call and does
		// not recompute it.
		if (sourceentity instanceof Player) {
			power = (sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).wandpowerstore;
		} else {
			power = 1;
		}
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), immediatesourceentity), (float) (4 * power));
		// This lets an entity hit also push nearby entities and call m_146870_ on the projectile.
		WindSpearHitBlockProcedure.execute(world, immediatesourceentity);
	}
}
