/*
 * Promotes the strength, dexterity and wisdom stats when their stored experience reaches the cost
 * for the current level. Each stat is checked in turn with the same pattern. The code compares the
 * capability's experience field against a cost computed from the attribute's current value. On a
 * match it adds one to the attribute, zeroes that experience, sends the player a level-up line and
 * sets the iterstatcalc flag. StatsLevelProcedure calls it right after adding experience, and each
 * stat rises by at most one level per call.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StatsExpLevelupProcedure {
	/**
	 * The level is read from the attribute value, so a player at strength 0 needs 300 experience
	 * and at strength 2 needs 100*2.25+200 = 425. Any experience above the threshold is dropped by
	 * the reset to zero rather than carried over.
	 */
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		
		// Experience needed for the next level: 100 * 1.5^level + 200
		if (sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).experience_str >= (100 * Math.pow(1.5,
						((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22135_()))
								+ 200) {
			((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22100_(
					((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22135_()
							+ 1);
			{
				double _setval = 0;
				// ifPresent skips the reset and the sync when the capability is absent, while the
				// threshold test above then reads a freshly constructed PlayerVariables instead.
				sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.experience_str = _setval;
					// The sync runs after the write inside the lambda, so the synced data already
					// holds the zeroed experience.
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The line joins three translated strings with the new level rounded to a whole
			// number. The attribute was raised above, so this shows the new value, for example 3
			// after rising from 2.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(((Component.m_237115_("iterpg.stat.levelup1").getString() + Component.m_237115_("attribute.iter_rpg.stat_strength").getString())
								+ Component.m_237115_("iterpg.stat.levelup2").getString())
						+ Math.round(((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATSTRENGTH.get()).m_22135_())), true);
			// This method only ever sets the flag to true; any stat that rises sets it again.
			sourceentity.getPersistentData().m_128379_("iterstatcalc", true);
		}
		// Dexterity repeats the strength steps independently, so one call can raise several stats
		// at once.
		if (sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).experience_dex >= (100 * Math.pow(1.5,
						((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_()))
								+ 200) {
			((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22100_(
					((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_()
							+ 1);
			{
				double _setval = 0;
				sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.experience_dex = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(((Component.m_237115_("iterpg.stat.levelup1").getString() + Component.m_237115_("attribute.iter_rpg.stat_dexterity").getString())
								+ Component.m_237115_("iterpg.stat.levelup2").getString())
						+ Math.round(((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATDEXTERITY.get()).m_22135_())), true);
			sourceentity.getPersistentData().m_128379_("iterstatcalc", true);
		}
		// Wisdom uses the same cost curve; at wisdom 1 the threshold is 100*1.5+200 = 350.
		if (sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables()).experience_wis >= (100 * Math.pow(1.5,
						((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATWISDOM.get()).m_22135_()))
								+ 200) {
			((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATWISDOM.get())
					.m_22100_(((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATWISDOM.get()).m_22135_() + 1);
			{
				double _setval = 0;
				sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.experience_wis = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(((Component.m_237115_("iterpg.stat.levelup1").getString() + Component.m_237115_("attribute.iter_rpg.stat_wisdom").getString())
								+ Component.m_237115_("iterpg.stat.levelup2").getString())
						+ Math.round(((LivingEntity) sourceentity).m_21051_(IterRpgModAttributes.STATWISDOM.get()).m_22135_())), true);
			sourceentity.getPersistentData().m_128379_("iterstatcalc", true);
		}
	}
}
