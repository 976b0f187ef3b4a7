package net.bralano.iterrpg.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The switch for geodite generation: a line "geodites=false" in config/iter/worldgen.txt turns it off.
 */
public class GeoditesConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return switchOn("geodites");
	}

	/**
	 * Reads the switch named key from worldgen.txt; the other world-generation gates read theirs
	 * here too.
	 */
	static boolean switchOn(String key) {
		File configfile = new File("");
		boolean enabled = true;
		// The path is the game directory, then config/iter, then worldgen.txt.
		configfile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/iter", File.separator + "worldgen.txt");
		// Without the file, every switch stays on.
		if (configfile.exists()) {
			try {
				BufferedReader configfileReader = new BufferedReader(new FileReader(configfile));
				{
					String stringiterator = "";
					while ((stringiterator = configfileReader.readLine()) != null) {
						// Lines are trimmed, and the last matching line wins. A line like
						// "geodites = false", with a space before "=", does not match.
						if (stringiterator.trim().startsWith(key + "=")) {
							// Only "false", in any letter case, turns it off. "no", "0" or a blank
							// value keep it on.
							enabled = !(stringiterator.trim().substring((key + "=").length()).trim()).equalsIgnoreCase("false");
						}
					}
					configfileReader.close();
				}
			} catch (IOException e) {
				// A read error keeps the value reached so far, which is true if no line had
				// matched yet.
				e.printStackTrace();
			}
		}
		return enabled;
	}
}
