// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
	// NORMAL
	TooltipFlag.Default f_256752_ = new TooltipFlag.Default(false, false);

	// isAdvanced
	boolean m_7050_();

	// isCreative
	boolean m_257552_();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		public boolean m_7050_() {
			return advanced;
		}

		public boolean m_257552_() {
			return creative;
		}
	}
}
