/*
 * Summons a grid of 320 dwarves near the given point, one for each mix of profession 1–5, color
 * 1–4, beard 1–4 and hair 1–4, and writes those four data values into each one. Four nested loops
 * step the counters: hair and x change innermost, beard after every four dwarves, color and height
 * after every sixteen, and profession and depth after every sixty-four. Spawning happens only on a
 * ServerLevel, but the counters and offsets advance either way.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.entity.DwarfEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class DwarfGalleryCommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double hair = 0;
		double beard = 0;
		double color = 0;
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		double profession = 0;
		hair = 1;
		beard = 1;
		color = 1;
		xpos = -16;
		ypos = 0;
		profession = 1;
		zpos = 9;
		// Each profession gets its own wall of 16 columns by 4 rows, and zpos drops by 4 per wall,
		// so the walls sit at z offsets 9, 5, 1, -3 and -7.
		for (int index0 = 0; index0 < 5; index0++) {
			ypos = 0;
			xpos = -16;
			hair = 1;
			beard = 1;
			color = 1;
			for (int index1 = 0; index1 < 4; index1++) {
				// xpos is reset here and not in the beard loop, so the sixteen beard and hair
				// pairs of one color share one row running from -16 to +14; for example, beard 2
				// with hair 3 lands at -16 + 2×(4+2) = -4.
				xpos = -16;
				hair = 1;
				beard = 1;
				for (int index2 = 0; index2 < 4; index2++) {
					hair = 1;
					for (int index3 = 0; index3 < 4; index3++) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entitytospawn = IterRpgModEntities.DWARF.get().m_262496_(_serverLevel, BlockPos.m_274561_(x + xpos, y + ypos, z + zpos), MobSpawnType.MOB_SUMMONED);
							if (entitytospawn != null) {
								entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
							if (entitytospawn instanceof Mob _entity)
								_entity.m_21557_(true);
							if (entitytospawn instanceof DwarfEntity animatable)
								animatable.m_20088_().m_135381_(DwarfEntity.DATA_color, (int) color);
							if (entitytospawn instanceof DwarfEntity animatable)
								animatable.m_20088_().m_135381_(DwarfEntity.DATA_hair, (int) hair);
							if (entitytospawn instanceof DwarfEntity animatable)
								animatable.m_20088_().m_135381_(DwarfEntity.DATA_beard, (int) beard);
							if (entitytospawn instanceof DwarfEntity animatable)
								animatable.m_20088_().m_135381_(DwarfEntity.DATA_profession, (int) profession);
							if (entitytospawn != null)
								entitytospawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + xpos), (y + ypos + 1.25), (z + zpos + 2)));
						}
						xpos = xpos + 2;
						hair = hair + 1;
					}
					beard = beard + 1;
				}
				color = color + 1;
				ypos = ypos + 2;
			}
			profession = profession + 1;
			zpos = zpos - 4;
		}
	}
}
