/*
 * Credits the source entity with "cocooncharge" in its persistent data, sized by what kind of
 * entity the target is. It then gives the source a short mob effect.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class SpiderSaturationProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double nutrition = 0;
		// The checks run top to bottom and the first match wins: villagers and players give 6,
		// horse-type animals 8, sheep and cows 4, pigs 3, and chickens and rabbits 2.
		if (entity instanceof Villager || entity instanceof Player) {
			nutrition = 6;
		} else if (entity instanceof Horse || entity instanceof Mule || entity instanceof TraderLlama || entity instanceof Donkey
				|| entity instanceof Llama) {
			nutrition = 8;
		} else if (entity instanceof Sheep) {
			nutrition = 4;
		} else if (entity instanceof Cow) {
			nutrition = 4;
		} else if (entity instanceof Pig) {
			nutrition = 3;
		} else if (entity instanceof Chicken) {
			nutrition = 2;
		} else if (entity instanceof Rabbit) {
			nutrition = 2;
		} else {
			// Any other entity type gets a random value from Mth.m_216271_ with bounds 2 and 4.
			nutrition = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
		}
		{
			Entity _ent = sourceentity;
			// The charge grows by nutrition times a random factor from bounds 2 and 3. For
			// example, a pig with a factor of 2 adds 6 on top of the stored value. This update has
			// no side check, unlike the effect below.
			_ent.getPersistentData().m_128347_("cocooncharge", _ent.getPersistentData().m_128459_("cocooncharge") + (nutrition * Mth.m_216271_(RandomSource.m_216327_(), 2, 3)));
		}
		// The effect lasts 100 ticks at amplifier 1 and is applied only to a living source whose
		// level reports m_5776_ as false.
		if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
	}
}
