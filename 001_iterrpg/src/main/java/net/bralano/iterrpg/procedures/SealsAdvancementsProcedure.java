/*
 * Reads the world's five unlocked flags once into a single boolean before the player loop, so
 * every player in range is judged by the same state. award then grants each advancement by
 * completing its criteria.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class SealsAdvancementsProcedure {
	/**
	 * Every player within 32 blocks of the broken seal gets the advancement iter_rpg:seal_broken,
	 * and iter_rpg:all_seals_broken as well once all five elements are unlocked. An advancement
	 * the server does not know is skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// All five must be true, so one false flag leaves all false and only the first advancement
		// is given.
		boolean all = IterRpgModVariables.MapVariables.get(world).unlocked_earth && IterRpgModVariables.MapVariables.get(world).unlocked_water && IterRpgModVariables.MapVariables.get(world).unlocked_air
				&& IterRpgModVariables.MapVariables.get(world).unlocked_fire && IterRpgModVariables.MapVariables.get(world).unlocked_void;
		final Vec3 _center = new Vec3(x, y, z);
		for (Player entityiterator : world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(32), e -> true)) {
			award(entityiterator, "iter_rpg:seal_broken");
			if (all)
				award(entityiterator, "iter_rpg:all_seals_broken");
		}
	}

	private static void award(Player entity, String id) {
		// Players that are not a ServerPlayer are skipped, since the lookup below needs the fields
		// of a ServerPlayer.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id));
			if (_adv != null) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// An already finished advancement is left alone; otherwise every criterion name
				// that _ap.m_8219_() yields is awarded in turn.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
