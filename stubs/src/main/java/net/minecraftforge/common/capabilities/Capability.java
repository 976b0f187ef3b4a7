// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: one instance per capability type (see CapabilityManager).
package net.minecraftforge.common.capabilities;


public final class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
