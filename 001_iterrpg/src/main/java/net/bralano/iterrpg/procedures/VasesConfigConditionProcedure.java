package net.bralano.iterrpg.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The switch for vase, vase room and twiffle generation (VaseFeatureFeature,
 * VaseRoomFeatureFeature, TwiffleFeatureFeature). It is read from <game
 * dir>/config/iter/worldgen.txt, where a line "vases=false" turns it off. Without the file,
 * without that line or with any other value it stays on. If the line appears more than once, the
 * last one counts.
 */
public class VasesConfigConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		File configfile = new File("");
		boolean enabled = true;
		configfile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/iter", File.separator + "worldgen.txt");
		if (configfile.exists()) {
			try {
				BufferedReader configfileReader = new BufferedReader(new FileReader(configfile));
				{
					String stringiterator = "";
					while ((stringiterator = configfileReader.readLine()) != null) {
						if (stringiterator.trim().startsWith("vases=")) {
							enabled = !(stringiterator.trim().substring(("vases=").length()).trim()).equalsIgnoreCase("false");
						}
					}
					configfileReader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return enabled;
	}
}
