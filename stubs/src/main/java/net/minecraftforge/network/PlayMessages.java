// Stand-in for Forge's net.minecraftforge.network.PlayMessages: only the entity-spawn message type, which carries nothing here.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
		public SpawnEntity() {
		}
	}
}
