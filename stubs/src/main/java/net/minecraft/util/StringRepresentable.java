// Stand-in for Minecraft 1.20.1's net.minecraft.util.StringRepresentable: the serialized name of enum values used as block state properties.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
