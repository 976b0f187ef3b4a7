/*
 * Sets up a newly spawned entity from its persistent data. It stores a random maxCharge between 24
 * and 32 and a starting charge of -5, turns its eyes to the point saved as xaim, yaim, zaim, and
 * saves the offset to that point as xvec, yvec, zvec.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class VoidPortalSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double yvec = 0;
		double zvec = 0;
		double xvec = 0;
		double manhattanLength = 0;
		entity.m_20242_(true);
		entity.m_20256_(new Vec3(0, 0, 0));
		entity.getPersistentData().m_128347_("maxCharge", Mth.m_216271_(RandomSource.m_216327_(), 24, 32));
		entity.getPersistentData().m_128347_("charge", -5);
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getPersistentData().m_128459_("xaim"), entity.getPersistentData().m_128459_("yaim"),
				entity.getPersistentData().m_128459_("zaim")));
		xvec = entity.getPersistentData().m_128459_("xaim") - entity.m_20185_();
		yvec = entity.getPersistentData().m_128459_("yaim") - entity.m_20186_();
		zvec = entity.getPersistentData().m_128459_("zaim") - entity.m_20189_();
		manhattanLength = Math.abs(xvec) + Math.abs(yvec) + Math.abs(zvec);
		// Guards the divisions when the entity sits on the aim point; the saved vector is then
		// zero.
		if (manhattanLength == 0) {
			manhattanLength = 1;
		}
		// Scaling makes the absolute components sum to 1: offset (3, -1, 0) has length 4 and gives
		// (0.75, -0.25, 0).
		xvec = xvec / manhattanLength;
		yvec = yvec / manhattanLength;
		zvec = zvec / manhattanLength;
		entity.getPersistentData().m_128347_("xvec", xvec);
		entity.getPersistentData().m_128347_("yvec", yvec);
		entity.getPersistentData().m_128347_("zvec", zvec);
	}
}
