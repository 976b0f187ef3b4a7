// Stand-in for Forge 47's net.minecraftforge.client.gui.overlay.ForgeGui: the HUD handed to overlays; drawing is plain.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
	public ForgeGui(Minecraft minecraft) {
		super(minecraft);
	}

	public Minecraft getMinecraft() {
		return f_92986_;
	}
}
