// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.narration.NarratableEntry: a marker; no narration.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
