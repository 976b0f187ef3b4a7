/*
 * Adds to sourceentity's "cocooncharge" in its persistent data according to the kind of entity it
 * fed on. It then applies a 100-tick MobEffects.f_19605_ effect at amplifier 1 if sourceentity is
 * a LivingEntity. Known vanilla types get a fixed nutrition value, and every other entity gets a
 * random one.
 */
package net.bralano.iterrpg.procedures;

import java.util.Random;

import net.minecraft.util.Mth;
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
		if (entity instanceof Villager || entity instanceof Player) {
			nutrition = 6;
		} else if (entity instanceof Horse || entity instanceof Mule || entity instanceof TraderLlama
				|| entity instanceof Donkey || entity instanceof Llama) {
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
			// The fallback is a random value from arguments 2 and 4, drawn with a new Random on
			// each call.
			nutrition = Mth.m_14072_(new Random(), 2, 4);
		}
		// The charge grows by nutrition times a second random factor; e.g. a Pig (3) with factor 2
		// adds 6, and a Horse (8) with factor 3 adds 24.
		sourceentity.getPersistentData().m_128347_("cocooncharge", sourceentity.getPersistentData()
				.m_128459_("cocooncharge") + nutrition * Mth.m_14072_(new Random(), 2, 3));
		if (sourceentity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
	}
}
