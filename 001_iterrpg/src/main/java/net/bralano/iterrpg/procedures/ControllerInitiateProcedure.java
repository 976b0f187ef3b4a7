/*
 * Copies five checkbox states from a GUI state map into world-wide flags: unlocked_earth,
 * unlocked_water, unlocked_air, unlocked_fire and unlocked_void. It syncs the world data after
 * each write, so one call syncs five times. A null map returns before any flag changes.
 */
package net.bralano.iterrpg.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ControllerInitiateProcedure {

	public static void execute(LevelAccessor world, HashMap guistate) {
		if (guistate == null)
			return;
		{
			// A missing key sets the flag to false rather than leaving it unchanged. Each flag is
			// therefore overwritten on every call. The stored object is cast to Checkbox, and its
			// m_93840_ value is used.
			boolean _setval = guistate.containsKey("checkbox:earthcheck")
					? ((Checkbox) guistate.get("checkbox:earthcheck")).m_93840_()
					: false;
			IterRpgModVariables.MapVariables.get(world).unlocked_earth = _setval;
			// MapVariables.get is called again for the sync, so the write and the sync go through
			// separate lookups of the same world.
			IterRpgModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = guistate.containsKey("checkbox:watercheck")
					? ((Checkbox) guistate.get("checkbox:watercheck")).m_93840_()
					: false;
			IterRpgModVariables.MapVariables.get(world).unlocked_water = _setval;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = guistate.containsKey("checkbox:aircheck")
					? ((Checkbox) guistate.get("checkbox:aircheck")).m_93840_()
					: false;
			IterRpgModVariables.MapVariables.get(world).unlocked_air = _setval;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = guistate.containsKey("checkbox:firecheck")
					? ((Checkbox) guistate.get("checkbox:firecheck")).m_93840_()
					: false;
			IterRpgModVariables.MapVariables.get(world).unlocked_fire = _setval;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = guistate.containsKey("checkbox:voidcheck")
					? ((Checkbox) guistate.get("checkbox:voidcheck")).m_93840_()
					: false;
			IterRpgModVariables.MapVariables.get(world).unlocked_void = _setval;
			IterRpgModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
