// Stand-in for Forge's net.minecraftforge.api.distmarker.Dist: the stand-in plays both sides in one process.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}

}
