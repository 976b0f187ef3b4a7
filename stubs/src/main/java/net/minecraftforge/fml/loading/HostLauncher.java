// Stand-in for Forge's launcher: boots the mod in the stand-in host, prints what loaded, then runs console lines as the player (20 ticks between lines).
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class HostLauncher {
	/**
	 * Unlike Forge's launcher, this reads commands from standard input and runs them as the
	 * player, with no game window.
	 */
	public static void main(String[] args) throws IOException {
		StandInHost host = StandInHost.boot();
		System.out.println("Loaded mod " + StandInHost.modId() + " (game directory " + FMLPaths.GAMEDIR.get() + ")");
		for (Map.Entry<String, List<String>> e : host.registryIds().entrySet()) {
			if (e.getValue().isEmpty())
				continue;
			System.out.println(e.getKey() + ": " + e.getValue().size());
			System.out.println("  " + String.join(" ", e.getValue()));
		}
		List<String> commands = host.commandNames();
		System.out.println("commands: " + commands.size());
		System.out.println("  " + String.join(" ", commands));
		for (String line : host.takeNewMessages())
			System.out.println(line);
		System.out.println("Ready: type a command (e.g. statcalc), one per line.");
		System.out.flush();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			System.out.println("> " + line);
			for (String out : host.runCommand(line))
				System.out.println(out);
			for (int i = 0; i < 20; i++) {
				try {
					host.tick();
				} catch (RuntimeException e) {
					System.out.println("exception during tick: " + e);
					break;
				}
			}
			for (String out : host.takeNewMessages())
				System.out.println(out);
			System.out.flush();
		}
		System.exit(0);
	}
}
