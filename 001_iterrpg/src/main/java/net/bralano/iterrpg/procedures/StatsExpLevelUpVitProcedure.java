/*
 * Turns stored vitality experience into a level of the vitality attribute. When the threshold is
 * met, it adds 1 to the attribute, clears experience_vit, tells the player the new level and
 * reruns StatCalculateProcedure.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatsExpLevelUpVitProcedure {
	/**
	 * The entity is cast to LivingEntity, so only living entities fit. Worked thresholds: level 0
	 * needs 300 experience, level 1 needs 350, and level 2 needs 100*2.25+200 = 425.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Level up once the stored experience reaches 100 * 1.5^level + 200, capped at level 25
		if (((((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22135_() < 25)
				&& (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).experience_vit >= 100
								* (Math.pow(1.5, ((LivingEntity) entity)
										.m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22135_()))
								+ 200)) {
			((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22100_(
					((LivingEntity) entity).m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22135_()
							+ 1);
			{
				// Experience resets to 0; any amount above the threshold is not carried over.
				double _setval = 0;
				entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.experience_vit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to a Player, and only when m_9236_().m_5776_() is false. It
			// shows the new level, rounded.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(Component.m_237115_("iterpg.stat.levelup1").getString()
								+ Component.m_237115_("attribute.iter_rpg.stat_vitality").getString()
								+ Component.m_237115_("iterpg.stat.levelup2").getString()
								+ Math.round(((LivingEntity) entity)
										.m_21051_(IterRpgModAttributes.STATVITALITY.get()).m_22135_())),
						true);
			StatCalculateProcedure.execute(entity);
		}
	}
}
