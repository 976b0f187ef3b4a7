// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer: every vertex call is a plain no-op returning this.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	default VertexConsumer m_5483_(double x, double y, double z) {
		return this;
	}

	default VertexConsumer m_6122_(int r, int g, int b, int a) {
		return this;
	}

	default VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	default VertexConsumer m_7122_(int u, int v) {
		return this;
	}

	default VertexConsumer m_7120_(int u, int v) {
		return this;
	}

	default VertexConsumer m_5601_(float x, float y, float z) {
		return this;
	}

	default void m_5752_() {
	}
}
