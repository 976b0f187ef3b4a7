// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: one instance per capability type (see CapabilityManager).
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	Capability() {
	}
}
