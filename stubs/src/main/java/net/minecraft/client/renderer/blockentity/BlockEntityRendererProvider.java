// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider: a block entity renderer factory.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context);

	class Context {
		private final EntityModelSet modelSet;
		private final Font font;

		// Stand-in shape: the real constructor also takes the dispatchers and renderers.
		public Context(EntityModelSet modelSet, Font font) {
			this.modelSet = modelSet;
			this.font = font;
		}

		// *host*: a context on the client's model set and font
		public static Context hostDefault() {
			Minecraft mc = Minecraft.m_91087_();
			return new Context(mc.m_167973_(), mc.f_91062_);
		}

	}
}
